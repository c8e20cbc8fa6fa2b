/*
 * Checks the local tables under Robolectric. Saving the sample product twice leaves a single cart
 * row with fixed values and no store id. A user detail row can be saved, updated in place by a
 * second save, read back and deleted.
 */
package com.seldaro.db;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbTest {

    @Test
    public void sampleProductReplacesTheCart() {
        // The cart starts empty, so a count of one after two saves shows the second save replaced
        // the row rather than adding one.
        assertTrue(ProductListTable.getAllCartList().isEmpty());
        ProductListTable.saveSampleProduct();
        ProductListTable.saveSampleProduct();
        List<ProductListTable> cart = ProductListTable.getAllCartList();
        assertEquals(1, cart.size());
        ProductListTable row = cart.get(0);
        assertEquals("12345", row.getProcode_barcode());
        assertEquals("Good Day Biscuits", row.getProduct_name());
        assertEquals("20", row.getOdl_price());
        assertEquals("12", row.getNew_price());
        assertNull(row.getStore_id());
    }

    @Test
    public void userDetailIsStoredReadAndDeleted() {
        assertNull(UserDetail.getUserDetail());
        UserDetail user = new UserDetail();
        user.setId("1");
        user.setUsertoken("tok");
        user.setFirstname("Asha");
        user.setMobilenumber("5550100001");
        user.setOnline("false");
        user.save();
        // Saving the same object again updates its existing row, so the read-back sees "true" and
        // no second row exists.
        user.setOnline("true");
        user.save();
        UserDetail stored = UserDetail.getUserDetail();
        assertEquals("tok", stored.getUsertoken());
        assertEquals("Asha", stored.getFirstname());
        assertEquals("5550100001", stored.getMobilenumber());
        assertEquals("true", stored.getOnline());
        stored.delete();
        // After delete, the lookup returns null again, as it did before anything was saved.
        assertNull(UserDetail.getUserDetail());
    }
}
