/*
 * Maps ProductListTable objects to and from the product_table SQLite table for DBFlow, with
 * procode_barcode as the primary key and every column stored as TEXT. Static Property objects name
 * each column for typed queries. The insert and update SQL strings list their placeholders in the
 * same column order that the bind methods fill. The barcode identifies the row in exists, update
 * and delete, so a model must carry its barcode before any of them runs; cursor loading reads
 * columns by name and does not depend on their order.
 */
package com.seldaro.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * DBFlow model adapter for ProductListTable; the primary key is procode_barcode.
 */
public final class ProductListTable_Table extends ModelAdapter<ProductListTable> {
    /**
     * Column handles used to build query conditions; id here is an ordinary column, not the key.
     */
    public static final Property<String> id = new Property<String>(ProductListTable.class, "id");

    public static final Property<String> procode_barcode = new Property<String>(ProductListTable.class, "procode_barcode");

    public static final Property<String> procust_cart_total_price = new Property<String>(ProductListTable.class, "procust_cart_total_price");

    public static final Property<String> procust_price = new Property<String>(ProductListTable.class, "procust_price");

    public static final Property<String> cart_total = new Property<String>(ProductListTable.class, "cart_total");

    public static final Property<String> odl_price = new Property<String>(ProductListTable.class, "odl_price");

    public static final Property<String> new_price = new Property<String>(ProductListTable.class, "new_price");

    public static final Property<String> product_name = new Property<String>(ProductListTable.class, "product_name");

    public static final Property<String> store_id = new Property<String>(ProductListTable.class, "store_id");

    /**
     * This order must match the column order of the insert and update SQL and the positions used
     * by the bind methods.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, procode_barcode, procust_cart_total_price, procust_price, cart_total, odl_price, new_price, product_name, store_id};

    /**
     * Takes the database definition that DBFlow uses to run this adapter's statements.
     */
    public ProductListTable_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ProductListTable> getModelClass() {
        return ProductListTable.class;
    }

    /**
     * Gives an empty model that loadFromCursor then fills.
     */
    @Override
    public final ProductListTable newInstance() {
        return new ProductListTable();
    }

    /**
     * Quotes the name with backticks when needed and matches the quoted form, so "id" and "`id`"
     * both return the id property; any other name throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String name) {
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`procode_barcode`": {
                return procode_barcode;
            }
            case "`procust_cart_total_price`": {
                return procust_cart_total_price;
            }
            case "`procust_price`": {
                return procust_price;
            }
            case "`cart_total`": {
                return cart_total;
            }
            case "`odl_price`": {
                return odl_price;
            }
            case "`new_price`": {
                return new_price;
            }
            case "`product_name`": {
                return product_name;
            }
            case "`store_id`": {
                return store_id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues under each property's cursor key; null fields go in as null values.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ProductListTable model) {
        contentValues.put(ProductListTable_Table.id.getCursorKey(), model.getId());
        contentValues.put(ProductListTable_Table.procode_barcode.getCursorKey(), model.getProcode_barcode());
        contentValues.put(ProductListTable_Table.procust_cart_total_price.getCursorKey(), model.getProcust_cart_total_price());
        contentValues.put(ProductListTable_Table.procust_price.getCursorKey(), model.getProcust_price());
        contentValues.put(ProductListTable_Table.cart_total.getCursorKey(), model.getCart_total());
        contentValues.put(ProductListTable_Table.odl_price.getCursorKey(), model.getOdl_price());
        contentValues.put(ProductListTable_Table.new_price.getCursorKey(), model.getNew_price());
        contentValues.put(ProductListTable_Table.product_name.getCursorKey(), model.getProduct_name());
        contentValues.put(ProductListTable_Table.store_id.getCursorKey(), model.getStore_id());
    }

    /**
     * start_position_counter shifts every index, so with an offset of 0 the nine values land on
     * placeholders 1 to 9 of the compiled insert, id first and store_id last.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement the_values_stat, ProductListTable model, int start_position_counter) {
        the_values_stat.bindStringOrNull(1 + start_position_counter, model.getId());
        the_values_stat.bindStringOrNull(2 + start_position_counter, model.getProcode_barcode());
        the_values_stat.bindStringOrNull(3 + start_position_counter, model.getProcust_cart_total_price());
        the_values_stat.bindStringOrNull(4 + start_position_counter, model.getProcust_price());
        the_values_stat.bindStringOrNull(5 + start_position_counter, model.getCart_total());
        the_values_stat.bindStringOrNull(6 + start_position_counter, model.getOdl_price());
        the_values_stat.bindStringOrNull(7 + start_position_counter, model.getNew_price());
        the_values_stat.bindStringOrNull(8 + start_position_counter, model.getProduct_name());
        the_values_stat.bindStringOrNull(9 + start_position_counter, model.getStore_id());
    }

    /**
     * Placeholders 1 to 9 are the SET columns in update-query order, and placeholder 10 is the
     * WHERE barcode.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement update_stat, ProductListTable model) {
        update_stat.bindStringOrNull(1, model.getId());
        update_stat.bindStringOrNull(2, model.getProcode_barcode());
        update_stat.bindStringOrNull(3, model.getProcust_cart_total_price());
        update_stat.bindStringOrNull(4, model.getProcust_price());
        update_stat.bindStringOrNull(5, model.getCart_total());
        update_stat.bindStringOrNull(6, model.getOdl_price());
        update_stat.bindStringOrNull(7, model.getNew_price());
        update_stat.bindStringOrNull(8, model.getProduct_name());
        update_stat.bindStringOrNull(9, model.getStore_id());
        // The SET and WHERE barcodes come from the same getter, so the statement looks up the row
        // by the model's current barcode. A model whose barcode has been changed therefore targets
        // the row holding the new barcode, if one exists.
        update_stat.bindStringOrNull(10, model.getProcode_barcode());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement delete_stat, ProductListTable model) {
        // Binds the barcode to the only placeholder of the delete query; a null barcode is bound
        // as SQL NULL and matches no row, because = NULL is never true.
        delete_stat.bindStringOrNull(1, model.getProcode_barcode());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ProductListTable model) {
        // Each column is read by name through getStringOrDefault, so a column that is NULL or
        // absent from the cursor leaves that field null.
        model.setId(cursor.getStringOrDefault("id"));
        model.setProcode_barcode(cursor.getStringOrDefault("procode_barcode"));
        model.setProcust_cart_total_price(cursor.getStringOrDefault("procust_cart_total_price"));
        model.setProcust_price(cursor.getStringOrDefault("procust_price"));
        model.setCart_total(cursor.getStringOrDefault("cart_total"));
        model.setOdl_price(cursor.getStringOrDefault("odl_price"));
        model.setNew_price(cursor.getStringOrDefault("new_price"));
        model.setProduct_name(cursor.getStringOrDefault("product_name"));
        model.setStore_id(cursor.getStringOrDefault("store_id"));
    }

    @Override
    public final boolean exists(ProductListTable model, DatabaseWrapper databaseWrapper) {
        // Counts the rows that match the barcode condition and reports whether any were found;
        // DBFlow's save relies on this to choose between update and insert.
        return SQLite.selectCountOf()
            .from(ProductListTable.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ProductListTable model) {
        // The only condition is barcode equality, which matches the table's single-column primary
        // key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(procode_barcode.eq(model.getProcode_barcode()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine placeholders in ALL_COLUMN_PROPERTIES order, filled by bindToInsertStatement.
        return "INSERT INTO `product_table`(`id`,`procode_barcode`,`procust_cart_total_price`,`procust_price`,`cart_total`,`odl_price`,`new_price`,`product_name`,`store_id`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement harmless when the table is already there, and the
        // PRIMARY KEY clause rejects a second row with the same non-null barcode.
        return "CREATE TABLE IF NOT EXISTS `product_table`(`id` TEXT, `procode_barcode` TEXT, `procust_cart_total_price` TEXT, `procust_price` TEXT, `cart_total` TEXT, `odl_price` TEXT, `new_price` TEXT, `product_name` TEXT, `store_id` TEXT, PRIMARY KEY(`procode_barcode`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `product_table` WHERE `procode_barcode`=?";
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, unlike ProductListTable.TABLE_NAME.
        return "`product_table`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Ten placeholders: the nine SET values, then the WHERE barcode, as bound by
        // bindToUpdateStatement.
        return "UPDATE `product_table` SET `id`=?,`procode_barcode`=?,`procust_cart_total_price`=?,`procust_price`=?,`cart_total`=?,`odl_price`=?,`new_price`=?,`product_name`=?,`store_id`=? WHERE `procode_barcode`=?";
    }
}
