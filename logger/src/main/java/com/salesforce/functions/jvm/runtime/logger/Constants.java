package com.salesforce.functions.jvm.runtime.logger;

/**
 * These constants are needed elsewhere, so they are defined here.
 */
public class Constants {

  /**
   * Delimiter between the segments of a logger name.
   */
  public static final String LOGGER_NAME_SEGMENT_DELIMITER = ".";
}
