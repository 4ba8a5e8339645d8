/*
 * Data holder for a promo: action, label and link strings, plus an action type.
 */
package com.norranex.durga.objects;

public class Promo2 {
    public String promo_action, promo_label, promo_link ;
    public int action_type ;
}
