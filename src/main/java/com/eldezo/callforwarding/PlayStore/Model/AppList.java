/*
 * A plain bean: every field starts as null, is set only through its setter and is returned by its
 * getter as it is, with no checks. The adapters read the name, icon and rate from it, and the rate
 * is text that is shown unchanged.
 */
package com.eldezo.callforwarding.PlayStore.Model;

/**
 * One app of a list fetched from the app-list servers: its name, store link, icon URL and the
 * rating shown beside it.
 */
public class AppList {

    private String name;
    private String link;
    private String icon;
    private String rate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
