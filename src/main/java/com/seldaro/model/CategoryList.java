/*
 * Holds one listing's image reference, name, address, phone number and coordinates, and supplies a
 * fixed sample list of such listings. Every value, coordinates included, is a String, so nothing
 * is validated or parsed on the way in. getList builds a new list on each call, so callers may
 * change it freely. Setters change only the single entry they are called on.
 */
package com.seldaro.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryList


{

    /**
     * Holds an image location as text; getList fills it with web addresses.
     */
    private String image;
    private String service_name;
    private String address;
    /**
     * Kept as a String, so a phone number keeps any leading zeros and is never treated as a
     * number.
     */
    private String mobile;
    /**
     * Latitude and longitude as text; getList stores decimal-degree strings in them, and code
     * placing them on a map must convert them to numbers first.
     */
    private String lat,lon;

    /**
     * Arguments are taken by position as image, name, address, mobile, lat, lon. Because all six
     * are Strings, passing two in the wrong order still compiles and quietly swaps those fields.
     */
    public CategoryList(String image, String service_name, String address, String mobile, String lat, String lon) {
        this.image = image;
        this.service_name = service_name;
        this.address = address;
        this.mobile = mobile;
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns a fresh ArrayList of 20 entries built from two distinct records repeated in a fixed
     * order. Each entry is its own object, so calling a setter on one does not change the others,
     * even though their values repeat. All 20 entries carry the same lat and lon strings.
     */
    public static List<CategoryList> getList() {
        List<CategoryList> arrayList = new ArrayList<>();
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));

        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/jvgBsHQ/indel-yamaha-service-centre-kalamassery-ernakulam-motorcycle-repair-and-services-i3149m8f8o.jpg","Yamaha service","12 Example Street, Sample Town","5550100001","23.084498","72.545636"));
        arrayList.add(new CategoryList("https://i.ibb.co/NLY2wD0/hh.jpg","Honda Center","34 Demo Road, Sample City","5550100002","23.084498","72.545636"));
        // The returned list keeps insertion order, so index 0 is always the first record added
        // above.
        return arrayList;
    }
}
