/*
 * Reacts to register-state events delivered through onEvent and forwards the outcomes to a weakly
 * held EventHub. On a start event it reads the stored config, builds init options, lazily sets up
 * shared registry, task and polling objects, pulls channel JSON out of the installed APK's signing
 * block, and sends a register network request. Success and failure events become onAdStart or
 * onError calls on the hub. Success also applies plate data and redispatches the message when
 * tracking is off. Several setup steps are guarded so they run only once even when start events
 * repeat.
 */
package com.weldeza.ads;

import app.ads.AppHolder;
import app.ads.ClientRegistry;
import app.ads.ConnectionCallback;
import app.ads.RuntimeState;
import app.ads.ServiceBinder;
import app.ads.TaskDispatcher;
import app.ads.TaskReportHelper;
import walk.xgjb.walksaturn.task.TaskScheduler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import app.bridge.AppBridge;
import com.app.walk.core.common.Analytics2;
import com.app.walk.core.common.ListUtils;
import com.app.walk.core.util.EventCenter;
import com.app.walk.core.util.Logger2;
import com.app.walk.sdk.core.EventHub;
import com.app.walk.sdk.common.Tracker;
import app.bridge.YwInitListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.locks.Lock;

import org.json.JSONArray;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil;
import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.task.PollingTask;
import walk.xgjb.walksaturn.task.TaskRunner;

/**
 * Handles event types 4, 5 and 6; the default branch ignores every other type.
 */
public class RegisterStateHandler implements EventCallback {
    /**
     * Held weakly so the handler does not keep the hub alive; each use rechecks get() because the
     * referent can be cleared at any time.
     */
    public WeakReference<EventHub> callbackRef;
    /**
     * Passed with the cause to the register listener created in case 4, and used there for error
     * reporting.
     */
    public SdkInitializer3 helper;

    /**
     * The same hub goes to both this handler and the helper; params.config is copied so case 4 can
     * build the client config from it.
     */
    public RegisterStateHandler(Context context, InitParams params, EventHub callback) {
        callbackRef = new WeakReference<>(callback);
        helper = new SdkInitializer3(context, callback);
        helper.config = params.config;
    }

    @Override
    public void onEvent(int eventType, Map<String, Object> message) {
        // Starts at 1; only case 4 overwrites it, then carries it into the register request and
        // its listener.
        int cause = 1;
        switch (eventType) {
            case 4: {
                String info = "STATE_REGISTER_START, " + message;
                LogImp.logDebug("\u02bd\u02c8\u02ca\u02bc\u02cc\u02cb\u02bf\u02be\u02bb\u02c9", info, false);
                Analytics2.reportEvent("sdkProcRegisterStart", "");
                // Read from the message's "cause" entry, with 1 as the fallback.
                cause = ObjectUtil.cast(message.get("cause"), Integer.class, 1);
                SDKTraceEventUtil.traceEvent("sdk_trace_YwInitializer_initYwSDK_start", null, null, null);
                String configName = ConfigStore.configName;
                // Without a stored Config entry nothing is registered: the helper's hub, if still
                // reachable, gets error 1003 and the case ends.
                if (ConfigStore.Holder.INSTANCE.get("Config", ConfigEntry.class) == null) {
                    WeakReference<EventHub> helperCallbackRef = helper.callbackRef;
                    if (helperCallbackRef != null && helperCallbackRef.get() != null) {
                        helper.callbackRef.get().onError(1003, "bt sdk init error");
                    }
                    LogImp.logError("btsdk init error", false);
                } else {
                    InitOptions.Builder builder = new InitOptions.Builder();
                    builder.enabled = false;
                    builder.context = helper.contextRef.get();
                    ConfigEntry entry = ConfigStore.Holder.INSTANCE.get("Config", ConfigEntry.class);
                    InitOptions options;
                    // The labeled block lets an absent or empty origin array skip straight to
                    // building options without a client config.
                    build: {
                        if (entry != null) {
                            Object value = entry.value;
                            if (value != null && value instanceof JSONObject) {
                                try {
                                    JSONArray origins = ((JSONObject) value).optJSONArray("origin");
                                    if (origins == null || origins.length() == 0) {
                                        options = new InitOptions(builder, null);
                                        break build;
                                    }
                                    // Only the first origin is used; a parse failure is printed
                                    // and falls through to the client-config step with origin
                                    // unset.
                                    builder.origin = origins.getString(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                RegisterConfig config = helper.config;
                                // A client config is attached only when the entry value is a
                                // JSONObject whose origin array is non-empty (or whose read
                                // throws) and the helper holds a config.
                                if (config != null) {
                                    ClientConfig.Builder configBuilder = new ClientConfig.Builder();
                                    configBuilder.appId = config.appId;
                                    configBuilder.appKey = config.appKey;
                                    configBuilder.channel = config.channel;
                                    configBuilder.token = config.token;
                                    configBuilder.extra = config.extra;
                                    builder.clientConfig = new ClientConfig(configBuilder, null);
                                }
                            }
                        }
                        // Reached when the entry or its value is missing or not a JSONObject, or
                        // after the client-config step; builder.enabled stays false in every path.
                        options = new InitOptions(builder, null);
                    }
                    // Defaults.value is overridden only by a non-blank origin, so an earlier value
                    // survives when none is configured.
                    if (!ListUtils.isBlank(options.origin)) {
                        Defaults.value = options.origin;
                    }
                    ListUtils.isBlank(null);
                    if (!ListUtils.isBlank(null)) {
                        ListUtils.isBlank(null);
                    }
                    // Double-checked lazy creation of the shared registry; the static clientConfig
                    // below is replaced on every start event, even with null.
                    if (ClientRegistry.instance == null) {
                        synchronized (ClientRegistry.class) {
                            if (ClientRegistry.instance == null) {
                                ClientRegistry.instance = new ClientRegistry();
                            }
                        }
                    }
                    ClientRegistry registry = ClientRegistry.instance;
                    ClientConfig clientConfig = options.clientConfig;
                    ClientRegistry.clientConfig = clientConfig;
                    Context context = ContextHolder.getContext();
                    TaskReportHelper reportHelper = TaskReportHelper.getInstance();
                    // App holder setup runs once per registry, so later start events reuse the
                    // launcher name, runtime state and binder wiring from the first.
                    if (registry.appHolder == null) {
                        registry.appHolder = new AppHolder();
                        PackageManager packageManager = context.getPackageManager();
                        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                        List<ResolveInfo> list = launchIntent != null ? packageManager.queryIntentActivities(launchIntent,
                                0) : null;
                        // The first resolved activity is taken as the launcher. A null or empty
                        // list gives "".
                        String launcherName = list != null && !list.isEmpty() ? list.get(0).activityInfo.name : "";
                        AppHolder appHolder = registry.appHolder;
                        ClientConfig registeredConfig = ClientRegistry.clientConfig;
                        appHolder.context = context;
                        appHolder.launcherActivity = launcherName;
                        RuntimeState runtimeState = appHolder.state;
                        // Only the first caller moves the state to 1 and starts the init task
                        if (runtimeState.state.getAndSet(1) != 1) {
                            runtimeState.appContext = context;
                            ThreadHelper.execute(new RuntimeInitTask(runtimeState));
                        }
                        ServiceBinder binder = appHolder.serviceBinder;
                        // The binder task is submitted only when a client config was registered.
                        if (registeredConfig != null) {
                            new WeakReference<>(context);
                            ThreadHelper.submit(new ContextTask(binder, context, registeredConfig));
                        }
                        reportHelper.appHolder = registry.appHolder;
                    }
                    Context optionsContext = options.context;
                    boolean enabled = options.enabled;
                    // Callback, dispatcher and enable state are replaced on each start event,
                    // while the observer and scheduler are created only once.
                    TaskManager taskManager = TaskManager.getInstance();
                    new WeakReference<>(optionsContext);
                    taskManager.connectionCallback = new ConnectionCallback(optionsContext, null);
                    TaskQueue taskQueue = taskManager.taskQueue;
                    taskManager.dispatcher = new TaskDispatcher(taskQueue);
                    taskManager.enableState = new EnableState(enabled);
                    if (taskManager.observer == null) {
                        TaskCenter.register(taskManager.observer = taskManager.new Observer());
                    }
                    if (taskManager.scheduler == null) {
                        taskManager.scheduler = new TaskScheduler();
                    }
                    // getAndSet makes the polling setup below run once per process, however many
                    // start events arrive.
                    if (!TaskCenter.started.getAndSet(true)) {
                        PollingTask pollingTask = TaskCenter.task;
                        Context applicationContext = ContextHolder.getContext().getApplicationContext();
                        TaskRunner runner = TaskRunner.getInstance();
                        PollingCallback pollingCallback = new PollingCallback(pollingTask);
                        runner.handler.post(new ContextTask(runner, applicationContext, pollingCallback));
                        PollingTask intervalTask = TaskCenter.task;
                        long interval = 1800;
                        SdkHelper.prepare(intervalTask.tag);
                        // The interval is applied only when positive; with the constant 1800 the
                        // check always passes.
                        if (interval > 0L) {
                            intervalTask.interval = interval;
                        }
                        // The shared polling task is queued, then Timer.schedule with delay 0 and
                        // period 1000 runs TickTask at once and every 1000 ms after.
                        TimerManager queueManager = TimerManager.getInstance();
                        PollingTask queuedTask = TaskCenter.task;
                        ((TaskQueue) queueManager.queue).add(queuedTask);
                        // The manager's lock guards the check-and-create of its timer together
                        // with the scheduling call.
                        TimerManager timerManager = TimerManager.getInstance();
                        ((Lock) timerManager.lock).lock();
                        if ((Timer) timerManager.timer == null) {
                            timerManager.timer = new Timer();
                        }
                        ((Timer) timerManager.timer).schedule(new TickTask(timerManager), 0L, 1000L);
                        ((Lock) timerManager.lock).unlock();
                    }
                    // Reads the channel JSON stored in the APK signing block
                    Context appContext = helper.contextRef.get();
                    RandomAccessFile previousFile = ApkChannelReader.file;
                    String channelInfo = "";
                    // Path of the installed APK file; the reader's static file and channel are
                    // reassigned from it.
                    String packageResourcePath = appContext.getApplicationContext().getPackageResourcePath();
                    LogImp.logDebug("ru", "Path2=" + packageResourcePath, false);
                    try {
                        if (TextUtils.isEmpty("")) {
                            File file = new File(packageResourcePath);
                            ApkChannelReader.file = new RandomAccessFile(file, "r");
                        } else {
                            File file = new File("");
                            ApkChannelReader.file = new RandomAccessFile(file, "r");
                        }
                        FileChannel channel = ApkChannelReader.file.getChannel();
                        ApkChannelReader.channel = channel;
                        // Little-endian because ZIP records and APK signing block fields store
                        // integers that way.
                        ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                        offsetBuffer.order(order);
                        // Central directory offset from the end of central directory record
                        channel.position(channel.size() - 6L);
                        channel.read(offsetBuffer);
                        // The absolute getInt(0) reads the four bytes just filled without a flip.
                        long centralDirOffset = offsetBuffer.getInt(0);
                        // The 24-byte footer, an 8-byte block size followed by the 16-byte magic,
                        // is expected to sit directly before the central directory.
                        ApkChannelReader.channel.position(centralDirOffset - 24L);
                        ByteBuffer footerBuffer = ByteBuffer.allocate(24);
                        ApkChannelReader.channel.read(footerBuffer);
                        footerBuffer.order(order);
                        ((Buffer) footerBuffer).flip();
                        ByteBuffer.allocate(11).put((byte) 5);
                        // Signing block magic "APK Sig Block 42"
                        if (footerBuffer.getLong(8) == 2334950737559900225L && footerBuffer.getLong(16) == 3617552046287187010L) {
                            long blockSize = footerBuffer.getLong(0);
                            // The block size must be at least 24 and at most 2147483639, so adding
                            // the 8-byte leading size field still fits an int (2147483639 + 8 =
                            // Integer.MAX_VALUE).
                            if (blockSize >= footerBuffer.capacity() && blockSize <= 2147483639L) {
                                int totalSize = (int) (blockSize + 8L);
                                // Worked example: central directory at 10000 and block size 4088
                                // give totalSize 4096 and a block starting at 5904; a negative
                                // start means the block cannot fit before the directory.
                                long blockStart = centralDirOffset - totalSize;
                                if (blockStart < 0L) {
                                    LogImp.logDebug("ru", "var7 < 0L", false);
                                } else {
                                    ApkChannelReader.channel.position(blockStart);
                                    ByteBuffer blockBuffer = ByteBuffer.allocate(totalSize);
                                    ApkChannelReader.channel.read(blockBuffer);
                                    blockBuffer.order(order);
                                    // Entries are looked up by numeric id; the cast relies on
                                    // parseBlocks returning a LinkedHashMap.
                                    Map<Integer, ByteBuffer> blocks = ApkChannelReader.parseBlocks(blockBuffer);
                                    Integer key = 1114793335;
                                    ByteBuffer valueBuffer = (ByteBuffer) ((LinkedHashMap) blocks).get(key);
                                    byte[] bytes;
                                    // A missing entry yields empty bytes, which later makes
                                    // channelInfo null.
                                    if (valueBuffer == null) {
                                        bytes = new byte[0];
                                    } else {
                                        byte[] array = valueBuffer.array();
                                        int arrayOffset = valueBuffer.arrayOffset();
                                        // Copies only the position-to-limit window, shifted by
                                        // arrayOffset, since the buffer may view part of a larger
                                        // backing array.
                                        bytes = Arrays.copyOfRange(array, valueBuffer.position() + arrayOffset,
                                                valueBuffer.limit() + arrayOffset);
                                    }
                                    String text = new String(bytes, "utf-8");
                                    // channelInfo ends as "" when the magic, size or start checks
                                    // fail or an I/O error occurs; null when the text has no '{';
                                    // otherwise the text from the first '{', so ab{"k":1} gives
                                    // {"k":1}.
                                    if (!text.contains("{")) {
                                        channelInfo = null;
                                    } else {
                                        String json = text.substring(text.indexOf("{"));
                                        LogImp.logDebug("ru", "return message = " + text, false);
                                        channelInfo = json;
                                    }
                                }
                            } else {
                                LogImp.logDebug("ru", "55555 ", false);
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        LogImp.logDebug("ru", "FileNotFoundException e=" + e.toString(), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        LogImp.logDebug("ru", "IOException e=" + e.toString(), false);
                    }
                    String savedValue = OwPlateHelper.savedValue.get();
                    Analytics2.reportEvent("sdkUserRegisterStart", null);
                    try {
                        // The request carries the saved plate, the channel JSON and the cause, and
                        // is wrapped in a builder tagged with type 31.
                        RegisterRequest request = new RegisterRequest(2);
                        request.plate = savedValue;
                        request.channelInfo = channelInfo;
                        request.cause = cause;
                        ApiRequest.NetworkRequest requestBuilder = new ApiRequest.NetworkRequest();
                        requestBuilder.type = 31;
                        requestBuilder.payload = request;
                        Logger2.addListener(requestBuilder.build(), new YwInitListener(helper, cause));
                    } catch (Exception e) {
                        // Any exception while building or sending becomes an init error on the
                        // helper, with the exception message appended.
                        helper.reportInitError(StringUtil.builderOf("user register exception:").append(e.getMessage()).toString());
                    }
                }
                break;
            }
            case 5:
                LogImp.logDebug("\u02bd\u02c8\u02ca\u02bc\u02cc\u02cb\u02bf\u02be\u02bb\u02c9", "STATE_REGISTER_SUCCESS, " + message, false);
                Analytics2.reportEvent("sdkProcRegisterSuccess", "");
                Integer otStatus = ObjectUtil.cast(message.get("cause"), Integer.class, null);
                // A missing or zero cause counts as success and starts ads with an empty argument;
                // any other value is reported as error 1, "invalid user".
                if (otStatus == null || otStatus == 0) {
                    if (callbackRef.get() != null) {
                        callbackRef.get().onAdStart("");
                    }
                } else {
                    if (callbackRef.get() != null) {
                        callbackRef.get().onError(1, "invalid user");
                    }
                }

                Tracker params = AppBridge.getInstance().tracker;
                // Plate data and the redispatch happen only when no tracker is set or it is
                // disabled.
                if (params == null || !params.enabled) {
                    if (!ListUtils.isEmpty(message)) {
                        Object ps = message.get("owPlate");
                        // Only a LinkedHashMap owPlate value is applied; other types are ignored.
                        if (ps != null && ps instanceof LinkedHashMap) {
                            OwPlateHelper.apply((LinkedHashMap) ps);
                        }
                    }
                    EventCenter center = EventCenter.MainDispatcher.getInstance();
                    // The same message is dispatched under 15 first and then 11.
                    center.dispatch(15, message);
                    center.dispatch(11, message);
                }
                break;
            case 6:
                String info = "STATE_REGISTER_FAILED, " + message;
                LogImp.logDebug("\u02bd\u02c8\u02ca\u02bc\u02cc\u02cb\u02bf\u02be\u02bb\u02c9", info, false);
                // The code defaults to 1004 and the message to "user register error" when entries
                // are missing; both values reach analytics and the hub.
                Integer errCode = ObjectUtil.cast(message.get("code"), Integer.class, 1004);
                String errMsg = ObjectUtil.cast(message.get("error"), String.class, "user register error");
                Analytics2.reportErrorEvent("sdkProcRegisterFailed", "", errMsg);
                if (callbackRef.get() != null) {
                    callbackRef.get().onError(errCode, errMsg);
                }
                break;
            default:
                break;
        }
    }

}
