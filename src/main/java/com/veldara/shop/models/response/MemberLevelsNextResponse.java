package com.veldara.shop.models.response;

/**
 * The next member level (app/member-levels/next); score is the growth value it needs.
 */
public class MemberLevelsNextResponse {

    private int score;

    public int getScore() {
        return score;
    }
}
