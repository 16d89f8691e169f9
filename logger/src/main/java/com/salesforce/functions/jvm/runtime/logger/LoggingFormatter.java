package com.salesforce.functions.jvm.runtime.logger;

import org.slf4j.event.Level;

/**
 * Formats a log event as a single string.
 */
public interface LoggingFormatter {
  /**
   * Returns the whole event as one string, with the level taken from SLF4J's Level enum.
   */
  public String format(String loggerName, Level level, String message);
}
