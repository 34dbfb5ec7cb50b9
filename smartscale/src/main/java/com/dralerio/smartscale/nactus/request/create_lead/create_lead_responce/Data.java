/*
 * Response wrapper whose item key Gson maps to an Item. When Jackson reads it, the any-setter
 * gathers every other property into a map, and the any-getter writes that map back as top-level
 * keys.
 */
package com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Data {

  @SerializedName("item")
  private Item item;
  /**
   * Hidden from Jackson as a named property; getAdditionalProperties returns this same live map,
   * not a copy.
   */
  @JsonIgnore
  private Map<String, Object> additionalProperties = new HashMap<String, Object>();

  @SerializedName("item")
  public Item getItem() {
    return item;
  }

  @SerializedName("item")
  public void setItem(Item item) {
    this.item = item;
  }

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return this.additionalProperties;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
