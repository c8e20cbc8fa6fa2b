package com.seldaro.db;

/**
 * Name and version of the app's local database.
 */
public class DNSService {
    public static final String NAME = "DNSService";
    /**
     * Schema version of the database; raise it when a table changes so migrations run.
     */
    public static final int VERSION = 1;

}
