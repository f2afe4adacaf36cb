package app.photo;

/**
 * 生成图片的回调接口
 */
public interface MakeCallback extends RenderCallback {
    /**
     * Signals that the output file is done; failures go through RenderCallback's onRenderFinished.
     */
    final int CODE_8 = 8;
    final int CODE_9 = 9;
    final int CODE_10 = 10;
    final int CODE_11 = 11;
    final int CODE_12 = 12;
    final int CODE_13 = 13;
    final int CODE_14 = 14;
    final int CODE_15 = 15;
    final int CODE_16 = 16;
    final int CODE_17 = 17;
    final int CODE_18 = 18;
    final int CODE_19 = 19;
    void onSuccess();
}
