/*
 * Declares a final class with no members.
 */
package com.elmetra.smartwatch.universal.remote;

public final class ReservedHolder {
}
