package de.zenlevia.newmmobileapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.zenlevia.newmmobileapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "6.25.0.716567";
  public static final int VERSION_CODE = 600716567;
}
