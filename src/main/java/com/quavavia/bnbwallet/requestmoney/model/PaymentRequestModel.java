/*
 * Serializable holder for one payment request entry: a name, a phone number, an image string, an
 * int image reference and an amount. The two filling constructors set different subsets, and every
 * field can be changed later through its setter.
 */
package com.quavavia.bnbwallet.requestmoney.model;

import java.io.Serializable;

public final class PaymentRequestModel implements Serializable {
    /**
     * Null unless set by the second constructor or setAmount.
     */
    private String amount;
    /**
     * Stays 0 unless set by the first constructor or setImgurl.
     */
    private int imgurl;
    private String image;
    private String name;
    private String phonenumber;

    /**
     * Leaves amount null.
     */
    public PaymentRequestModel(String name, String phonenumber, int imgurl, String image) {
        this.name=name;
        this.phonenumber=phonenumber;
        this.imgurl=imgurl;
        this.image=image;
    }

    /**
     * Leaves imgurl at 0.
     */
    public PaymentRequestModel(String name, String phonenumber, String image, String amount) {
        this.name = name;
        this.phonenumber = phonenumber;
        this.image = image;
        this.amount = amount;

    }


    /**
     * Every String field starts null and imgurl starts 0 until a setter is called.
     */
    public PaymentRequestModel() {

    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getImgurl() {
        return this.imgurl;
    }


    public final String getName() {
        return this.name;
    }


    public final String getPhonenumber() {
        return this.phonenumber;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImgurl(int imgurl) {
        this.imgurl = imgurl;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
