/* Stand-in for Crashlytics, which no registry serves in a fitting version: a kit that Fabric starts and that reports nothing. */
package com.crashlytics.android;

/**
 * Declares no members, whereas the real class offers static logging methods.
 */
public class Crashlytics {
}
