/*
 * Serializable holder for one contact entry in the split-bill package: a name, a phone number, an
 * image string and an int image value. Each constructor fills a different subset of these, and any
 * field it skips keeps the Java default, null for the strings and 0 for imgurl.
 */
package com.quavavia.bnbwallet.splitbill.model;

import java.io.Serializable;

public final class SplitPaymentRequestModel implements Serializable{
    private String name;
    private String phonenumber;
    private String image;
    private int imgurl;

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getPhonenumber() {
        return this.phonenumber;
    }

    public final void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public final int getImgurl() {
        return this.imgurl;
    }

    public final void setImgurl(int imgurl) {
        this.imgurl = imgurl;
    }

    // The last argument is accepted but not stored.
    public SplitPaymentRequestModel(String name, String phonenumber, int imgurl, String imagePath) {
        this.name = name;
        this.phonenumber = phonenumber;
        this.imgurl = imgurl;
    }

    public SplitPaymentRequestModel() {
    }

    /**
     * Leaves imgurl at 0, while the four-argument constructor above leaves image null, so callers
     * must read the field that matches the constructor they used.
     */
    public SplitPaymentRequestModel(String name, String phonenumber, String image) {
        this.name = name;
        this.phonenumber = phonenumber;
        this.image = image;
    }
}
