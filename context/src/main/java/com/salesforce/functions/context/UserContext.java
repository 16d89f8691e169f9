/*
 * Holds the identity and location details of a Salesforce user and org, and maps them to and from
 * JSON through Jackson annotations. Each of the seven fields has a fixed JSON key, a fluent setter
 * that returns this for chaining, a getter and a plain setter. Jackson reads through the setters
 * and writes through the getters. Four getters always write their key, even when the value is
 * null; the other three leave inclusion to the mapper's default. The equals, hashCode and toString
 * methods all cover the same seven fields.
 */
package com.salesforce.functions.context;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.net.URI;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The Swagger annotations on the class and on the getters only describe the model for generated
 * API documentation; Jackson serialization ignores them.
 */
@ApiModel(description = "Salesforce user/org context information")
@JsonPropertyOrder({
    // Jackson writes the keys in this order. A new field's constant has to be added here too, or
    // its key is written after all of these.
    UserContext.JSON_PROPERTY_ORG_ID,
    UserContext.JSON_PROPERTY_USER_ID,
    UserContext.JSON_PROPERTY_ON_BEHALF_OF_USER_ID,
    UserContext.JSON_PROPERTY_USERNAME,
    UserContext.JSON_PROPERTY_SALESFORCE_BASE_URL,
    UserContext.JSON_PROPERTY_ORG_DOMAIN_URL,
    UserContext.JSON_PROPERTY_SALESFORCE_INSTANCE
})

public class UserContext {
    // Each key constant is used by the getter, the setter and the property order, so the key a
    // field uses in JSON can be changed in one place.
    public static final String JSON_PROPERTY_ORG_ID = "orgId";
    private String orgId;

    public static final String JSON_PROPERTY_USER_ID = "userId";
    private String userId;

    public static final String JSON_PROPERTY_ON_BEHALF_OF_USER_ID = "onBehalfOfUserId";
    private String onBehalfOfUserId;

    public static final String JSON_PROPERTY_USERNAME = "username";
    private String username;

    public static final String JSON_PROPERTY_SALESFORCE_BASE_URL = "salesforceBaseUrl";
    // Jackson turns the JSON string into a java.net.URI when reading, so a string that is not a
    // valid URI makes deserialization fail.
    private URI salesforceBaseUrl;

    public static final String JSON_PROPERTY_ORG_DOMAIN_URL = "orgDomainUrl";
    private URI orgDomainUrl;

    public static final String JSON_PROPERTY_SALESFORCE_INSTANCE = "salesforceInstance";
    private String salesforceInstance;

    // Returns this so calls can be chained, for example new UserContext().orgId(a).userId(b). Like
    // every setter here it stores the value as given, null included, with no check.
    public UserContext orgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

     /**
     * 18-character unique Org identifier
     * @return orgId
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_ORG_ID)
    @JsonInclude(value=Include.ALWAYS)
    @ApiModelProperty(required = true, value = "18-character unique Org identifier")

    public String getOrgId() {
        return orgId;
    }

    // The setter repeats the key so that Jackson binds orgId to it when reading; Include.ALWAYS
    // only matters when writing.
    @JsonProperty(JSON_PROPERTY_ORG_ID)
    @JsonInclude(value=Include.ALWAYS)
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public UserContext userId(String userId) {
        this.userId = userId;
        return this;
    }

     /**
     * 18-character unique User identifier
     * @return userId
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_USER_ID)
    @JsonInclude(value=Include.ALWAYS)
    @ApiModelProperty(required = true, value = "18-character unique User identifier")

    public String getUserId() {
        return userId;
    }

    @JsonProperty(JSON_PROPERTY_USER_ID)
    @JsonInclude(value=Include.ALWAYS)
    public void setUserId(String userId) {
        this.userId = userId;
    }

    // With Include.USE_DEFAULTS the mapper's setting decides: under a NON_NULL mapper a null
    // onBehalfOfUserId is left out of the output, while a null orgId is still written as null.
    public UserContext onBehalfOfUserId(String onBehalfOfUserId) {
        this.onBehalfOfUserId = onBehalfOfUserId;
        return this;
    }

     /**
     * Optional 18-character unique User identifier invoked-on-behalf-of
     * @return onBehalfOfUserId
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_ON_BEHALF_OF_USER_ID)
    @JsonInclude(value=Include.USE_DEFAULTS)
    @ApiModelProperty(value = "Optional 18-character unique User identifier invoked-on-behalf-of")

    public String getOnBehalfOfUserId() {
        return onBehalfOfUserId;
    }

    @JsonProperty(JSON_PROPERTY_ON_BEHALF_OF_USER_ID)
    @JsonInclude(value=Include.USE_DEFAULTS)
    public void setOnBehalfOfUserId(String onBehalfOfUserId) {
        this.onBehalfOfUserId = onBehalfOfUserId;
    }

    public UserContext username(String username) {
        this.username = username;
        return this;
    }

     /**
     * Unique username
     * @return username
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_USERNAME)
    @JsonInclude(value=Include.ALWAYS)
    @ApiModelProperty(required = true, value = "Unique username")

    public String getUsername() {
        return username;
    }

    @JsonProperty(JSON_PROPERTY_USERNAME)
    @JsonInclude(value=Include.ALWAYS)
    public void setUsername(String username) {
        this.username = username;
    }

    public UserContext salesforceBaseUrl(URI salesforceBaseUrl) {
        this.salesforceBaseUrl = salesforceBaseUrl;
        return this;
    }

     /**
     * Base URL of Salesforce appserver that invoked function
     * @return salesforceBaseUrl
    **/
    @Nonnull
    @JsonProperty(JSON_PROPERTY_SALESFORCE_BASE_URL)
    @JsonInclude(value=Include.ALWAYS)
    @ApiModelProperty(required = true, value = "Base URL of Salesforce appserver that invoked function")

    public URI getSalesforceBaseUrl() {
        return salesforceBaseUrl;
    }

    @JsonProperty(JSON_PROPERTY_SALESFORCE_BASE_URL)
    @JsonInclude(value=Include.ALWAYS)
    public void setSalesforceBaseUrl(URI salesforceBaseUrl) {
        this.salesforceBaseUrl = salesforceBaseUrl;
    }

    // Optional like onBehalfOfUserId, so a null orgDomainUrl may be omitted from output, depending
    // on the mapper.
    public UserContext orgDomainUrl(URI orgDomainUrl) {
        this.orgDomainUrl = orgDomainUrl;
        return this;
    }

     /**
     * MyDomain URL of Salesforce appserver that invoked function
     * @return orgDomainUrl
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_ORG_DOMAIN_URL)
    @JsonInclude(value=Include.USE_DEFAULTS)
    @ApiModelProperty(value = "MyDomain URL of Salesforce appserver that invoked function")

    public URI getOrgDomainUrl() {
        return orgDomainUrl;
    }

    @JsonProperty(JSON_PROPERTY_ORG_DOMAIN_URL)
    @JsonInclude(value=Include.USE_DEFAULTS)
    public void setOrgDomainUrl(URI orgDomainUrl) {
        this.orgDomainUrl = orgDomainUrl;
    }

    public UserContext salesforceInstance(String salesforceInstance) {
        this.salesforceInstance = salesforceInstance;
        return this;
    }

     /**
     * Instance where organization is hosted
     * @return salesforceInstance
    **/
    @Nullable
    @JsonProperty(JSON_PROPERTY_SALESFORCE_INSTANCE)
    @JsonInclude(value=Include.USE_DEFAULTS)
    @ApiModelProperty(value = "Instance where organization is hosted")

    public String getSalesforceInstance() {
        return salesforceInstance;
    }

    @JsonProperty(JSON_PROPERTY_SALESFORCE_INSTANCE)
    @JsonInclude(value=Include.USE_DEFAULTS)
    public void setSalesforceInstance(String salesforceInstance) {
        this.salesforceInstance = salesforceInstance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means that an instance of a subclass
        // never equals a plain UserContext, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserContext userContext = (UserContext) o;
        // Objects.equals treats two nulls as equal, so two new, empty contexts are equal. Every
        // field must match for the result to be true.
        return Objects.equals(this.orgId, userContext.orgId) &&
                Objects.equals(this.userId, userContext.userId) &&
                Objects.equals(this.onBehalfOfUserId, userContext.onBehalfOfUserId) &&
                Objects.equals(this.username, userContext.username) &&
                Objects.equals(this.salesforceBaseUrl, userContext.salesforceBaseUrl) &&
                Objects.equals(this.orgDomainUrl, userContext.orgDomainUrl) &&
                Objects.equals(this.salesforceInstance, userContext.salesforceInstance);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes. A new
        // field has to be added to both lists. Objects.hash accepts null values.
        return Objects.hash(orgId, userId, onBehalfOfUserId, username, salesforceBaseUrl, orgDomainUrl, salesforceInstance);
    }

    @Override
    public String toString() {
        // Prints one indented line per field inside braces. For example, an orgId of x prints the
        // line "    orgId: x", and an unset field prints "null".
        StringBuilder sb = new StringBuilder();
        sb.append("class UserContext {\n");
        sb.append("    orgId: ").append(toIndentedString(orgId)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    onBehalfOfUserId: ").append(toIndentedString(onBehalfOfUserId)).append("\n");
        sb.append("    username: ").append(toIndentedString(username)).append("\n");
        sb.append("    salesforceBaseUrl: ").append(toIndentedString(salesforceBaseUrl)).append("\n");
        sb.append("    orgDomainUrl: ").append(toIndentedString(orgDomainUrl)).append("\n");
        sb.append("    salesforceInstance: ").append(toIndentedString(salesforceInstance)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Avoids calling toString on null and prints the word null instead, which is why unset
        // fields never throw an exception.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces, so a value such as "a\nb"
        // becomes "a\n    b" and stays aligned under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
