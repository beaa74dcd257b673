/*
 * Keeps a reward's amount and enable flag as the raw strings read from JSON.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class SingleRewardBean {
    public String amount;
    public String enable;


    public boolean isEnable() {

        // Only exactly "1" counts; null, "0" or "true" give false.
        return "1".equals(enable);
    }


}
