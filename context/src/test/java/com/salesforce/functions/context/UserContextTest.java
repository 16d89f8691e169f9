/*
 * Checks UserContext against JSON in both directions, against its multi-line toString text and
 * against the Swagger model that ModelConverters derives from it. Each test builds its own
 * UserContext through the chained setters and shares only the mapper. Expected JSON is compared as
 * exact strings, so field order and spacing matter.
 */
package com.salesforce.functions.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.converter.ModelConverters;
import io.swagger.models.ModelImpl;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.Test;

class UserContextTest {
    /**
     * The mapper drops null fields, so any null that still appears in output was forced by the
     * UserContext mapping itself.
     */
    private final ObjectMapper mapper = new ObjectMapper().setSerializationInclusion(Include.NON_NULL);

    @Test
    void writesRequiredFieldsEvenWhenNullAndLeavesOutOptionalNulls() throws Exception {
        // The username is never set, yet it is still expected in the output as null.
        UserContext context = new UserContext()
                .orgId("00Dxx0000000001")
                .userId("005xx0000000001")
                .salesforceBaseUrl(URI.create("https://example.my.test"));

        // Keys come out as orgId, userId, username, salesforceBaseUrl, which is not the order of
        // the setter calls.
        assertEquals("{\"orgId\":\"00Dxx0000000001\",\"userId\":\"005xx0000000001\","
                + "\"username\":null,\"salesforceBaseUrl\":\"https://example.my.test\"}",
                mapper.writeValueAsString(context));
    }

    @Test
    void readsAllFieldsAndRejectsAnInvalidUri() throws Exception {
        // Keys are in a different order from the written form, and %s is filled with either a
        // valid or an invalid URI.
        String json = "{\"salesforceInstance\":\"na1\",\"username\":\"user@example.test\","
                + "\"orgDomainUrl\":\"https://org.example.test\",\"onBehalfOfUserId\":\"005xx0000000002\","
                + "\"userId\":\"005xx0000000001\",\"orgId\":\"00Dxx0000000001\","
                + "\"salesforceBaseUrl\":\"%s\"}";
        UserContext expected = new UserContext()
                .orgId("00Dxx0000000001")
                .userId("005xx0000000001")
                .onBehalfOfUserId("005xx0000000002")
                .username("user@example.test")
                .salesforceBaseUrl(URI.create("https://example.my.test"))
                .orgDomainUrl(URI.create("https://org.example.test"))
                .salesforceInstance("na1");

        UserContext read = mapper.readValue(String.format(json, "https://example.my.test"), UserContext.class);

        assertEquals(expected, read);
        // Equal objects must also give equal hash codes.
        assertEquals(expected.hashCode(), read.hashCode());
        // The space in the host makes the URI invalid, and Jackson reports that as a
        // JsonMappingException.
        assertThrows(JsonMappingException.class,
                () -> mapper.readValue(String.format(json, "https://bad host"), UserContext.class));
    }

    @Test
    void printsMultiLineValuesIndentedAndUnsetFieldsAsNull() {
        String printed = new UserContext().username("first\nsecond").toString();

        // A continuation line keeps the same four-space indent as the field it belongs to.
        assertTrue(printed.contains("    username: first\n    second\n"), printed);
        assertTrue(printed.contains("    orgId: null\n"), printed);
    }

    @Test
    void describesTheModelAndItsRequiredFields() {
        // The result map is keyed by model name, and the cast is needed to reach getRequired.
        ModelImpl model = (ModelImpl) ModelConverters.getInstance().read(UserContext.class).get("UserContext");

        assertEquals("Salesforce user/org context information", model.getDescription());
        // This list is alphabetical, unlike the JSON write order.
        assertEquals(List.of("orgId", "salesforceBaseUrl", "userId", "username"), model.getRequired());
    }
}
