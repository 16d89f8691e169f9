/*
 * A command-line demo that runs every argument path through the same steps: read it into a
 * UserContext, print its text form, print its JSON, then print one INFO line from the shared
 * formatter. If a file fails to read or parse, one ERROR line is printed for that path and the
 * loop goes on to the next.
 */
package org.example.callercontext;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.functions.context.UserContext;
import com.salesforce.functions.jvm.runtime.logger.Constants;
import com.salesforce.functions.jvm.runtime.logger.LoggingFormatter;

import java.io.File;
import java.io.IOException;

import org.slf4j.event.Level;

/**
 * Reads each JSON file named on the command line into a UserContext, prints it and its JSON, and
 * logs one line for it through a LoggingFormatter.
 */
public class ContextExample {
    /**
     * Built by joining the segments with the runtime's delimiter constant.
     */
    private static final String LOGGER_NAME =
            String.join(Constants.LOGGER_NAME_SEGMENT_DELIMITER, "org", "example", "ContextExample");

    /**
     * A lambda gives lines shaped as "LEVEL name - message".
     */
    private static final LoggingFormatter FORMATTER =
            (loggerName, level, message) -> level + " " + loggerName + " - " + message;

    public static void main(String[] args) {
        // Null optional fields are left out of the printed JSON.
        ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(Include.NON_NULL);
        for (String path : args) {
            try {
                UserContext context = mapper.readValue(new File(path), UserContext.class);
                System.out.println(context);
                System.out.println(mapper.writeValueAsString(context));
                System.out.println(FORMATTER.format(LOGGER_NAME, Level.INFO,
                        path + ": context of user " + context.getUserId() + " (" + context.getUsername() + ")"));
            } catch (IOException e) {
                // For parse errors, getOriginalMessage leaves out the location text that
                // getMessage appends.
                String reason = e instanceof JsonProcessingException jsonError
                        ? jsonError.getOriginalMessage() : e.getMessage();
                System.out.println(FORMATTER.format(LOGGER_NAME, Level.ERROR, path + ": " + reason));
            }
        }
    }
}
