/*
 * Wraps a DynamicRenderer as one step of a render chain. The constructor builds the renderer,
 * gives it the render listener and picks a render type that selects which event names are posted.
 * render posts a start event on the main handler and starts rendering. On failure it records the
 * error and either hands over to the next renderer in the chain or gives the error code to the
 * chain's listener. On success it marks and reports the request and passes the renderer and size
 * to that listener.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

public class ExpressRenderController implements Renderer {
    public Context context;
    public DynamicRenderer renderer;
    public RenderListener listener;
    public AdContext renderRequest;
    /**
     * Read on every start, error and success event to choose between the "render2" and plain
     * "render" event names.
     */
    public int renderType;

    public ExpressRenderController(Context context, AdContext adContext, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver, boolean enabled, DynamicTemplate template, RenderListener renderListener, ExpressOptions options) {
        this.context = context;
        this.renderRequest = adContext;
        this.listener = renderListener;
        DynamicRenderer dynamicRenderer = new DynamicRenderer(context, themeStatusBroadcastReceiver, enabled, template, adContext, options);
        this.renderer = dynamicRenderer;
        dynamicRenderer.renderListener = this.listener;
        // v2 模板按类型 3 渲染，其余按类型 2
        if (template instanceof DynamicTemplateV2) {
            this.renderType = 3;
        } else {
            this.renderType = 2;
        }
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onAttach() {
    }

    public PlaybackListener getExpressView() {
        DynamicRenderer dynamicRenderer = this.renderer;
        if (dynamicRenderer != null) {
            return dynamicRenderer.expressView;
        }
        return null;
    }

    @Override
    public void release() {
        // Destroys the renderer's own express view; does nothing when no renderer is set.
        DynamicRenderer dynamicRenderer = this.renderer;
        if (dynamicRenderer != null) {
            dynamicRenderer.destroy(dynamicRenderer.expressView);
        }
    }

    @Override
    public boolean render(final Renderer.Callback callback) {
        // The request holder is cast to RequestHolder, and its request receives every event posted
        // below.
        EmptyMarker emptyMarker = renderRequest.holder;
        int i = renderType;
        RequestHolder startHolder = (RequestHolder) emptyMarker;
        System.currentTimeMillis();
        if (i == 3) {
            MainHandlerHolder.mainHandler.post(new TimestampReporter(startHolder.request, "dynamic_render2_start"));
        } else {
            MainHandlerHolder.mainHandler.post(new TimestampReporter(startHolder.request, "dynamic_render_start"));
        }

        this.renderer.startRender(new AdRenderer() {
            @Override
            public void onRenderFail(int errorCode) {
                EmptyMarker marker = renderRequest.holder;
                int type = renderType;
                // Checked before the error is reported: the request is marked completed only when
                // no renderer follows this one, so it stays open while a later renderer may still
                // complete it.
                boolean hasNext = ((RenderChain) callback).hasNextRenderer(ExpressRenderController.this);
                RequestHolder requestHolder = (RequestHolder) marker;
                if (!hasNext) {
                    requestHolder.request.setCompleted(true);
                }
                if (type == 3) {
                    MainHandlerHolder.mainHandler.post(new RenderErrorTask(requestHolder.request, errorCode, "dynamic_render2_error"));
                } else {
                    MainHandlerHolder.mainHandler.post(new RenderErrorTask(requestHolder.request, errorCode, "dynamic_render_error"));
                }
                TaskUtils.sendAdRequest(errorCode, requestHolder.label, requestHolder.detail, requestHolder.handler);
                // The next renderer gets a turn if there is one; only when none remains does the
                // listener, cast to NativeExpressView, receive the error code, and a null listener
                // ends the callback without notice.
                if (((RenderChain) callback).hasNextRenderer(ExpressRenderController.this)) {
                    ((RenderChain) callback).renderNext(ExpressRenderController.this);
                } else {
                    RenderResultListener resultListener = ((RenderChain) callback).listener;
                    if (resultListener == null) {
                        return;
                    }
                    ((NativeExpressView) resultListener).T6zqwhxG(errorCode);
                }
            }

            @Override
            public void onRenderSuccess(View view, RenderSize renderSize) {
                // A chain that is already finished ignores this success, so its listener is not
                // notified for it.
                if (((RenderChain) callback).isFinished()) {
                    return;
                }

                RequestHolder requestHolder = (RequestHolder) renderRequest.holder;
                int type = renderType;
                if (type == 3) {
                    requestHolder.request.mark("dynamic_sub_render2_end");
                } else {
                    requestHolder.request.mark("dynamic_sub_render_end");
                }

                RequestHolder requestHolder2 = (RequestHolder) renderRequest.holder;
                int successType = renderType;
                System.currentTimeMillis();
                String renderMethod;
                // Type 3 reports as dynamic2_render and type 2 as dynamic_backup_native_render;
                // that method name goes with dynamic_success into a RenderResultTask on the
                // background executor.
                if (successType == 3) {
                    MainHandlerHolder.mainHandler.post(new TimestampReporter(requestHolder2.request, "dynamic_render2_success"));
                    renderMethod = "dynamic2_render";
                } else {
                    MainHandlerHolder.mainHandler.post(new TimestampReporter(requestHolder2.request, "dynamic_render_success"));
                    renderMethod = "dynamic_backup_native_render";
                }
                requestHolder2.request.setCompleted(true);
                BackgroundExecutor.submit(new RenderResultTask(requestHolder2, "dynamic_success", renderMethod));
                ((RequestHolder) renderRequest.holder).request.report();
                RenderResultListener resultListener = ((RenderChain) callback).listener;
                if (resultListener == null) {
                    return;
                }
                // rendered is set to true only after the listener has the renderer and size; with
                // a null listener it stays unset.
                resultListener.onRendered(ExpressRenderController.this.renderer, renderSize);
                ((RenderChain) callback).rendered.getAndSet(true);
            }
        });
        // Always returns true; the outcome reaches the caller only through the callbacks above.
        return true;
    }
}
