/*
 * Serializable holder of a single schema reference, which stays null until setSchema is called.
 */
package com.quavavia.bnbwallet.biller.samhu.model;

import java.io.Serializable;

public final class UserScribDetails implements Serializable {
    private Schema schema;

    public final Schema getSchema() {
        return this.schema;
    }

    public final void setSchema(Schema schema) {
        this.schema = schema;
    }
}
