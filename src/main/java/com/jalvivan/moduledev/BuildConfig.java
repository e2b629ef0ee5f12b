package com.jalvivan.moduledev;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.tool.blackboard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "3.3.4";
  public static final String APP_NAME = "小黑板";
  public static final String COMPANY_NAME = "示例企业";
}
