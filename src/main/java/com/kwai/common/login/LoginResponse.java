package com.kwai.common.login;

import org.json.JSONObject;

/**
 * The platform server's answer to a login check.
 */
public class LoginResponse {
    private final String gameId;
    private final String gameToken;
    private final String openId;
    private final String dataSrc;

    public LoginResponse(JSONObject data) {
        gameId = data.optString("game_id");
        gameToken = data.optString("game_token");
        openId = data.optString("open_id");
        dataSrc = data.toString();
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameToken() {
        return gameToken;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * The answer's data object as JSON text.
     */
    public String getDataSrc() {
        return dataSrc;
    }
}
