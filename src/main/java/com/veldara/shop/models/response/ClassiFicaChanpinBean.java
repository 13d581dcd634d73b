package com.veldara.shop.models.response;

/**
 * A brand (IP) of the classification screen.
 */
public class ClassiFicaChanpinBean {

    public int id;
    public String name;
}
