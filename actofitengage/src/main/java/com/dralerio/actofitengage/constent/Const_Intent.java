/*
 * Keys for user profile values such as name, email and height, each string equal to its own
 * constant name.
 */
package com.dralerio.actofitengage.constent;

public interface Const_Intent {

    String NAME = "NAME";
    String DOB = "DOB";
    String GENDER = "GENDER";
    String EMAIL = "EMAIL";
    String HEIGHT = "HEIGHT";
    String PROFILEPIC = "PROFILEPIC";
    String USER_ID = "USER_ID";

}
