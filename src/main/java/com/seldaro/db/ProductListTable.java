/*
 * Model row for the local product table, read and written through DBFlow, with
 * ProductListTable_Table mapping its fields to columns. All values are kept as strings, prices and
 * counts included. getAllCartList reads every distinct row, and saveSampleProduct replaces the
 * table's contents with one fixed product.
 */
package com.seldaro.db;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A cart product row of the local product table.
 */
public class ProductListTable extends BaseModel {

    /**
     * Unquoted table name; the adapter's getTableName returns the same name wrapped in backticks.
     */
    public static final String TABLE_NAME = "product_table";

    /**
     * ProductListTable_Table uses this as the primary key, so saving a model whose barcode already
     * has a row updates that row rather than adding another.
     */
    private String procode_barcode;

    private String store_id;

    private String id;

    private String procust_cart_total_price;

    private String procust_price;

    private String cart_total;

    private String odl_price;
    private String new_price;
    private String product_name;
    public static String getTableName() {
        return TABLE_NAME;
    }
    /**
     * Runs a SELECT DISTINCT over all columns and returns an empty list instead of null when the
     * query yields none, so callers can iterate over the result directly.
     */
    public static List<ProductListTable> getAllCartList() {

        List<ProductListTable> cartList = SQLite.select()
                .distinct()
                .from(ProductListTable.class)
                .queryList();
        if (cartList != null) {
            return cartList;
        } else {
            return new ArrayList<>();
        }

    }

    public String getProcode_barcode() {
        return procode_barcode;
    }

    public void setProcode_barcode(String procode_barcode) {
        this.procode_barcode = procode_barcode;
    }


    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcust_cart_total_price() {
        return procust_cart_total_price;
    }

    public void setProcust_cart_total_price(String procust_cart_total_price) {
        this.procust_cart_total_price = procust_cart_total_price;
    }

    public String getProcust_price() {
        return procust_price;
    }

    public void setProcust_price(String procust_price) {
        this.procust_price = procust_price;
    }

    public String getCart_total() {
        return cart_total;
    }

    public void setCart_total(String cart_total) {
        this.cart_total = cart_total;
    }

    public String getOdl_price() {
        return odl_price;
    }

    public void setOdl_price(String odl_price) {
        this.odl_price = odl_price;
    }

    public String getNew_price() {
        return new_price;
    }

    public void setNew_price(String new_price) {
        this.new_price = new_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }



    // Clears the table and stores a single sample product.
    public static void saveSampleProduct(){

        // Removes every existing row first, so after this method the table holds only the sample
        // product.
        Delete.table(ProductListTable.class);

       // Id, store id and unit price are left unset and are stored as null.
       ProductListTable product = new ProductListTable();
        product.setCart_total("1");
        product.setNew_price("12");
        product.setOdl_price("20");
        product.setProcode_barcode("12345");
        product.setProcust_cart_total_price("12");
        product.setProduct_name("Good Day Biscuits");

            // save() goes through the adapter, which keys the row on the barcode set above.
            product.save();

    }
}
