package com.ixvera.pickmdia.base.bean;

import java.io.Serializable;

/**
 * An agreement or text page: its title and its body (HTML or a link).
 */
public class TreatyBean implements Serializable {
    public String title;
    public String body;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
