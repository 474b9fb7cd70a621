// Stand-in for the cloud backend: what every group of endpoints shares (the bearer token check).
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

abstract class Api {

    final BackendState state;

    Api(BackendState state) {
        this.state = state;
    }

    abstract void register(BackendServer server);

    /**
     * The bearer token of the call: 401 when it is missing, unknown or expired. Anonymous tokens
     * pass (the app sends them with cacheable requests).
     */
    BackendState.Token token(Call call) {
        String header = call.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            throw new ApiError(401, "Authorization has been denied for this request.");
        }
        synchronized (state) {
            BackendState.Token token = state.accessTokens.get(header.substring(7).trim());
            if (token == null) {
                throw new ApiError(401, "Authorization has been denied for this request.");
            }
            if (token.isExpired()) {
                throw new ApiError(401, "Token expired");
            }
            return token;
        }
    }

    /**
     * The consumer of the call's token: 401 for an anonymous token.
     */
    BackendState.Account user(Call call) {
        BackendState.Token token = token(call);
        if (token.isAnonymous()) {
            throw new ApiError(401, "A consumer token is required");
        }
        synchronized (state) {
            return state.accounts.get(token.consumerId);
        }
    }

    /**
     * The consumer, or null for an anonymous token.
     */
    BackendState.Account userOrNull(Call call) {
        BackendState.Token token = token(call);
        synchronized (state) {
            return token.isAnonymous() ? null : state.accounts.get(token.consumerId);
        }
    }

    static String require(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "Missing " + name);
        }
        return value;
    }
}
