/*
 * Same shape as LoginRepons: a UserDetail beside inherited status and message.
 */
package com.seldaro.reponse;

import com.seldaro.db.UserDetail;

public class UpdateProfileRepons extends BaseReponse {
    private UserDetail data;

    public UserDetail getData() {
        return data;
    }
}
