/*
 * Data holder for an aarti: a serial number, a title and three link strings.
 */
package com.norranex.durga.objects;

public class Aarti {

    public int aarti_srno ;
    public String aarti_title, aarti_link, aarti_text_link , aarti_thumb_link ;

}
