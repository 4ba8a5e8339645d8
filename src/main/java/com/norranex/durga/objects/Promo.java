/*
 * Data holder for a promo image: link, action, action type, sequence and serial number.
 */
package com.norranex.durga.objects;

public class Promo {
    public String image_link, image_action ;
    public int action_type ;
    public int image_seq ;
    public int image_srno ;
}
