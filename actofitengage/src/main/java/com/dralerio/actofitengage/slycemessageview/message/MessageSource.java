/*
 * Three possible message origins: the local user, an external user, or general.
 */
package com.dralerio.actofitengage.slycemessageview.message;

public enum MessageSource {

    LOCAL_USER,
    EXTERNAL_USER,
    GENERAL

}
