package com.dralerio.smartscale.dite.modal;

/**
 * One meal group heading of the daily log: its name and its calorie text (e.g. "0 of 440 cal").
 */
public class ModalDietParentList {

    private final String name;
    private final String calories;

    public ModalDietParentList(String name, String calories) {
        this.name = name;
        this.calories = calories;
    }
}
