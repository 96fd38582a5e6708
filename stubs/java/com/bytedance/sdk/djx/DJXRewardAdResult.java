/* Stand-in for the DJX short-drama player SDK (a player service that is not rebuilt here): the outcome of a reward ad. */
package com.bytedance.sdk.djx;

public class DJXRewardAdResult {
    private final boolean verify;

    public DJXRewardAdResult(boolean verify) {
        this.verify = verify;
    }

    public boolean isVerify() {
        return verify;
    }
}
