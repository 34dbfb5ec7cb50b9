/*
 * Holds the lead-creation request body that Gson turns into JSON under the snake_case keys named
 * on each field. Country and currency_id start with default values that the setters can replace.
 * Every accessor is a plain get or set except setEmail, which rewrites the address before storing
 * it.
 */
package com.dralerio.smartscale.nactus.request.create_lead;

import com.dralerio.smartscale.util.Utils;
import com.google.gson.annotations.SerializedName;

public class CreateLeadRequest {

  @SerializedName("customer_id")
  private String customerId;

  @SerializedName("email")
  private String email;

  @SerializedName("mobile")
  private Mobile mobile;

  @SerializedName("name")
  private String name;

  @SerializedName("dob")
  private String dob;

  /**
   * Applied to every new instance, and kept on Gson reads only when the JSON has no country key.
   */
  @SerializedName("country")
  private String country = "ind";

  @SerializedName("currency_id")
  private String currencyId = "3cebd624-ea7e-4609-bc11-e73d133abef2";

  @SerializedName("customer_id")
  public String getCustomerId() {
    return customerId;
  }

  @SerializedName("customer_id")
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  @SerializedName("email")
  public String getEmail() {
    return email;
  }

  @SerializedName("email")
  public void setEmail(String email) {
    // Hash the local part of the address and keep the domain; fall back to the raw value
    try {
      // Gson fills the email field directly, so this rewrite runs only on explicit calls. An input
      // local@domain is stored as Utils.makeSHA1Hash(local) plus "@domain". An input without "@"
      // makes index 1 throw, and a null input fails on split; both cases land in the catch. With
      // two "@" signs, only the text between them survives as the domain.
      this.email = Utils.makeSHA1Hash(email.split("@")[0]) + "@" + email.split("@")[1];
    } catch (Exception ex) {
      this.email = email;
    }
  }

  @SerializedName("mobile")
  public Mobile getMobile() {
    return mobile;
  }

  @SerializedName("mobile")
  public void setMobile(Mobile mobile) {
    this.mobile = mobile;
  }

  @SerializedName("name")
  public String getName() {
    return name;
  }

  @SerializedName("name")
  public void setName(String name) {
    this.name = name;
  }

  @SerializedName("dob")
  public String getDob() {
    return dob;
  }

  @SerializedName("dob")
  public void setDob(String dob) {
    this.dob = dob;
  }

  @SerializedName("country")
  public String getCountry() {
    return country;
  }

  @SerializedName("country")
  public void setCountry(String country) {
    this.country = country;
  }

  @SerializedName("currency_id")
  public String getCurrencyId() {
    return currencyId;
  }

  @SerializedName("currency_id")
  public void setCurrencyId(String currencyId) {
    this.currencyId = currencyId;
  }

}
