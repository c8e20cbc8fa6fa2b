/*
 * Maps UserDetail objects to and from the user_detail SQLite table for DBFlow, with id as the
 * primary key and all ten columns stored as TEXT. The Property constants name the columns for
 * typed queries. The insert and update SQL list their placeholders in the order of
 * ALL_COLUMN_PROPERTIES, and the bind methods fill them by position. exists, update and delete
 * find a row by its id, so a model needs an id before those run, while cursor loading looks
 * columns up by name.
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
 * DBFlow model adapter for UserDetail.
 */
public final class UserDetail_Table extends ModelAdapter<UserDetail> {
    /**
     * Primary Key
     */
    public static final Property<String> id = new Property<String>(UserDetail.class, "id");

    /**
     * The remaining column handles; unlike id, none of them takes part in finding a row.
     */
    public static final Property<String> usertoken = new Property<String>(UserDetail.class, "usertoken");

    public static final Property<String> image = new Property<String>(UserDetail.class, "image");

    public static final Property<String> firstname = new Property<String>(UserDetail.class, "firstname");

    public static final Property<String> email = new Property<String>(UserDetail.class, "email");

    public static final Property<String> online = new Property<String>(UserDetail.class, "online");

    public static final Property<String> mobilenumber = new Property<String>(UserDetail.class, "mobilenumber");

    public static final Property<String> address = new Property<String>(UserDetail.class, "address");

    public static final Property<String> otp = new Property<String>(UserDetail.class, "otp");

    public static final Property<String> lastname = new Property<String>(UserDetail.class, "lastname");

    /**
     * This order, id first and lastname last, is the column order of the insert and update SQL and
     * of the positional bindings.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, usertoken, image, firstname, email, online, mobilenumber, address, otp, lastname};

    /**
     * Receives the database definition that DBFlow runs this adapter's statements against.
     */
    public UserDetail_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UserDetail> getModelClass() {
        // Tells DBFlow which model class this adapter serves.
        return UserDetail.class;
    }

    @Override
    public final UserDetail newInstance() {
        // Gives a blank model for loadFromCursor to fill.
        return new UserDetail();
    }

    /**
     * Normalizes the name with backtick quoting before the switch, so "email" resolves to the
     * email property; a name not in this table throws IllegalArgumentException.
     */
    @Override
    public final Property getProperty(String name) {
        final String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`usertoken`": {
                return usertoken;
            }
            case "`image`": {
                return image;
            }
            case "`firstname`": {
                return firstname;
            }
            case "`email`": {
                return email;
            }
            case "`online`": {
                return online;
            }
            case "`mobilenumber`": {
                return mobilenumber;
            }
            case "`address`": {
                return address;
            }
            case "`otp`": {
                return otp;
            }
            case "`lastname`": {
                return lastname;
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
     * Puts every field under its column's cursor key, including null fields as nulls.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, UserDetail model) {
        contentValues.put(UserDetail_Table.id.getCursorKey(), model.getId());
        contentValues.put(UserDetail_Table.usertoken.getCursorKey(), model.getUsertoken());
        contentValues.put(UserDetail_Table.image.getCursorKey(), model.getImage());
        contentValues.put(UserDetail_Table.firstname.getCursorKey(), model.getFirstname());
        contentValues.put(UserDetail_Table.email.getCursorKey(), model.getEmail());
        contentValues.put(UserDetail_Table.online.getCursorKey(), model.getOnline());
        contentValues.put(UserDetail_Table.mobilenumber.getCursorKey(), model.getMobilenumber());
        contentValues.put(UserDetail_Table.address.getCursorKey(), model.getAddress());
        contentValues.put(UserDetail_Table.otp.getCursorKey(), model.getOtp());
        contentValues.put(UserDetail_Table.lastname.getCursorKey(), model.getLastname());
    }

    /**
     * The binding index is the column position plus start_position_counter; with an offset of 0,
     * id goes to placeholder 1 and lastname to placeholder 10.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement the_values_stat, UserDetail model, int start_position_counter) {
        the_values_stat.bindStringOrNull(1 + start_position_counter, model.getId());
        the_values_stat.bindStringOrNull(2 + start_position_counter, model.getUsertoken());
        the_values_stat.bindStringOrNull(3 + start_position_counter, model.getImage());
        the_values_stat.bindStringOrNull(4 + start_position_counter, model.getFirstname());
        the_values_stat.bindStringOrNull(5 + start_position_counter, model.getEmail());
        the_values_stat.bindStringOrNull(6 + start_position_counter, model.getOnline());
        the_values_stat.bindStringOrNull(7 + start_position_counter, model.getMobilenumber());
        the_values_stat.bindStringOrNull(8 + start_position_counter, model.getAddress());
        the_values_stat.bindStringOrNull(9 + start_position_counter, model.getOtp());
        the_values_stat.bindStringOrNull(10 + start_position_counter, model.getLastname());
    }

    /**
     * Binds the ten SET values, followed by the id again for the WHERE clause at placeholder 11.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement update_stat, UserDetail model) {
        update_stat.bindStringOrNull(1, model.getId());
        update_stat.bindStringOrNull(2, model.getUsertoken());
        update_stat.bindStringOrNull(3, model.getImage());
        update_stat.bindStringOrNull(4, model.getFirstname());
        update_stat.bindStringOrNull(5, model.getEmail());
        update_stat.bindStringOrNull(6, model.getOnline());
        update_stat.bindStringOrNull(7, model.getMobilenumber());
        update_stat.bindStringOrNull(8, model.getAddress());
        update_stat.bindStringOrNull(9, model.getOtp());
        update_stat.bindStringOrNull(10, model.getLastname());
        // SET and WHERE use the same current id, so the update reaches the row with that id, and
        // setting id leaves its value unchanged.
        update_stat.bindStringOrNull(11, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement delete_stat, UserDetail model) {
        // The id fills the single placeholder of the delete query; a null id matches no row,
        // because = NULL is never true in SQL.
        delete_stat.bindStringOrNull(1, model.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserDetail model) {
        // Each column is looked up by name, so cursor column order does not matter; a NULL or
        // missing column sets the field to null.
        model.setId(cursor.getStringOrDefault("id"));
        model.setUsertoken(cursor.getStringOrDefault("usertoken"));
        model.setImage(cursor.getStringOrDefault("image"));
        model.setFirstname(cursor.getStringOrDefault("firstname"));
        model.setEmail(cursor.getStringOrDefault("email"));
        model.setOnline(cursor.getStringOrDefault("online"));
        model.setMobilenumber(cursor.getStringOrDefault("mobilenumber"));
        model.setAddress(cursor.getStringOrDefault("address"));
        model.setOtp(cursor.getStringOrDefault("otp"));
        model.setLastname(cursor.getStringOrDefault("lastname"));
    }

    @Override
    public final boolean exists(UserDetail model, DatabaseWrapper databaseWrapper) {
        // Looks for any row whose id equals the model's; DBFlow's save relies on this to decide
        // between update and insert.
        return SQLite.selectCountOf()
            .from(UserDetail.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UserDetail model) {
        // A single equality on id, which is the table's whole primary key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Ten placeholders, filled by bindToInsertStatement in the listed order.
        return "INSERT INTO `user_detail`(`id`,`usertoken`,`image`,`firstname`,`email`,`online`,`mobilenumber`,`address`,`otp`,`lastname`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The table is created only if absent, and PRIMARY KEY(`id`) rejects a second row with the
        // same non-null id.
        return "CREATE TABLE IF NOT EXISTS `user_detail`(`id` TEXT, `usertoken` TEXT, `image` TEXT, `firstname` TEXT, `email` TEXT, `online` TEXT, `mobilenumber` TEXT, `address` TEXT, `otp` TEXT, `lastname` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `user_detail` WHERE `id`=?";
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so it can be placed directly into SQL.
        return "`user_detail`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eleven placeholders: the ten SET columns, then the WHERE id.
        return "UPDATE `user_detail` SET `id`=?,`usertoken`=?,`image`=?,`firstname`=?,`email`=?,`online`=?,`mobilenumber`=?,`address`=?,`otp`=?,`lastname`=? WHERE `id`=?";
    }
}
