/*
 * The activity that Android starts. onCreate stores it in a static field, hands it to
 * u5e94u7528u64cdu4f5c, registers a new main form under "主窗口" and shows that form's view. Four
 * name-keyed maps hold forms, clients, modules and other objects. currentForm is the form on
 * screen, and it is the one the date, time and floating-button listeners report to. The blocking
 * dialogs share the answer field through waitAnswer, which runs the main message queue itself
 * until a button sets the field. Most other operations are direct calls to Android system
 * services, the package manager or intents.
 */
package com.e4a.runtime.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;
import android.os.StatFs;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.e4a.runtime.ApplicationFunctions;
import com.e4a.runtime.components.impl.android.n37.u5ba2u6237Impl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * The activity that Android starts: it makes the main form, shows it as the content and carries
 * out the application operations of u5e94u7528u64cdu4f5c.
 */
public class mainActivity extends Activity implements ApplicationFunctions {

	/**
	 * The notification channel id. The channel is created again, with this id, before each
	 * notification is posted, and every notification is posted to it.
	 */
	private static final String CHANNEL_ID = "runtime";

	/**
	 * Null until the first onCreate runs; a later onCreate replaces it with the newer activity.
	 */
	private static mainActivity context;

	/**
	 * Each registry maps a name to one entry: get returns null for an unknown name, and put
	 * replaces whatever was stored under that name before.
	 */
	private final Map<String, u7a97u53e3Impl> forms = new HashMap<>();
	private final Map<String, u5ba2u6237Impl> clients = new HashMap<>();
	private final Map<String, Object> modules = new HashMap<>();
	private final Map<String, Object> objects = new HashMap<>();
	/**
	 * Set by 切换窗口 and first assigned in onCreate. The date, time and floating-button listeners
	 * call into whichever form is current when they fire.
	 */
	private u7a97u53e3Impl currentForm;
	/**
	 * True between onResume and onPause, so 是否在前台 reports whether the activity is resumed.
	 */
	private boolean foreground;
	/**
	 * Holds only the most recently shown progress dialog. 关闭进度对话框 dismisses it and clears the
	 * field, so a second close does nothing.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Set by 创建悬浮按钮. The other floating-button methods dereference these two fields, so they need
	 * that call to have run first.
	 */
	private Button floatButton;
	private WindowManager.LayoutParams floatParams;
	/**
	 * The intent of the last started service. 停止服务 can stop only that service.
	 */
	private Intent lastService;
	// The answer of the dialog that is being waited for; null until a button gives one.
	private Object answer;

	/**
	 * Returns null if no mainActivity has been created yet.
	 */
	public static mainActivity getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: u5e94u7528u64cdu4f5c gets the activity before the main form is built,
		// and the form is registered before it becomes the content.
		super.onCreate(savedInstanceState);
		context = this;
		// File paths leave the app as file: Uris.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		u5e94u7528u64cdu4f5c.initialize(this);
		u7a97u53e3Impl mainForm = new u7a97u53e3Impl();
		保存窗口("主窗口", mainForm);
		切换窗口(mainForm);
	}

	@Override
	protected void onResume() {
		super.onResume();
		foreground = true;
	}

	@Override
	protected void onPause() {
		foreground = false;
		super.onPause();
	}

	@Override
	public u7a97u53e3Impl 读取窗口(String formname) {
		return forms.get(formname);
	}

	@Override
	public void 保存窗口(String formname, u7a97u53e3Impl formImpl) {
		forms.put(formname, formImpl);
	}

	@Override
	public u5ba2u6237Impl 读取客户(String clientname) {
		return clients.get(clientname);
	}

	@Override
	public void 保存客户(String clientname, u5ba2u6237Impl clientImpl) {
		clients.put(clientname, clientImpl);
	}

	@Override
	public Object 读取模块(String modulename) {
		return modules.get(modulename);
	}

	@Override
	public void 保存模块(String modulename, Object module) {
		modules.put(modulename, module);
	}

	@Override
	public Object 读取对象(String objname) {
		return objects.get(objname);
	}

	@Override
	public void 保存对象(String objname, Object obj) {
		objects.put(objname, obj);
	}

	@Override
	public void 切换窗口(u7a97u53e3 formname) {
		// Any u7a97u53e3 that is not a u7a97u53e3Impl fails this cast. The previous form stays in
		// the forms map and only stops being the content.
		currentForm = (u7a97u53e3Impl) formname;
		setContentView(currentForm.getView());
	}

	@Override
	public void 结束程序() {
		finish();
		// finish alone would leave the process and its static state alive. Killing the process
		// ends everything right away.
		Process.killProcess(Process.myPid());
	}

	private SharedPreferences preferences() {
		// One private preferences file, named after the package, that all settings share.
		return getSharedPreferences(getPackageName(), MODE_PRIVATE);
	}

	@Override
	public Variant 读取设置(String name) {
		return StringVariant.getStringVariant(preferences().getString(name, ""));
	}

	@Override
	public void 保存设置(String name, Variant value) {
		// apply saves in the background without blocking. Only value.getString() is stored, so the
		// value's original type is lost.
		preferences().edit().putString(name, value.getString()).apply();
	}

	// The properties in file; none when it is missing or unreadable.
	private static Properties loadProperties(String file) {
		// An IOException leaves the set empty, so reading from a missing file gives "" for every
		// name.
		Properties properties = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			properties.load(in);
		} catch (IOException e) {
			// a missing file reads as empty
		}
		return properties;
	}

	@Override
	public String 读取设置文件(String file, String name) {
		return loadProperties(file).getProperty(name, "");
	}

	@Override
	public boolean 保存设置文件(String file, String name, String value) {
		// Read, modify, write: the whole file is rewritten with the other keys kept. The method
		// returns false only when the file cannot be opened or written.
		Properties properties = loadProperties(file);
		properties.setProperty(name, value);
		try (OutputStream out = new FileOutputStream(file)) {
			properties.store(out, null);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public void 弹出提示(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void 弹出提示2(String imagePath, String text, int style, int location) {
		LinearLayout layout = new LinearLayout(this);
		ImageView image = new ImageView(this);
		image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
		layout.addView(image);
		TextView textView = new TextView(this);
		textView.setText(text);
		layout.addView(textView);
		Toast toast = new Toast(this);
		toast.setView(layout);
		// style is used as the Toast duration and location as its gravity, with zero offsets. An
		// undecodable image leaves the image view empty.
		toast.setDuration(style);
		toast.setGravity(location, 0, 0);
		toast.show();
	}

	// A listener that answers with value when its button is pressed.
	private DialogInterface.OnClickListener answerWith(final Object value) {
		// value must not be null, because waitAnswer keeps looping while answer is null.
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				answer = value;
			}
		};
	}

	/**
	 * Shows the dialog and waits for its answer, taking each message from the main queue and
	 * dispatching it until a button gives one.
	 */
	private Object waitAnswer(AlertDialog.Builder builder) {
		// Cleared first, so an answer left over from an earlier dialog does not end the loop at
		// once.
		answer = null;
		// A non-cancelable dialog cannot be closed with back or an outside tap, which would end it
		// without setting answer and leave the loop running.
		builder.setCancelable(false).show();
		try {
			// This is the queue of the calling thread, so the method has to run on a thread with a
			// Looper, the main thread in practice. Otherwise the dialog's click never gets
			// dispatched.
			MessageQueue queue = Looper.myQueue();
			// MessageQueue.next is not public, so it is reached by reflection. The loop repeats
			// Looper.loop inside the caller, which keeps the caller's frame waiting while UI
			// events, the button click among them, are still processed.
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (answer == null) {
				Message message = (Message) next.invoke(queue);
				// next returns null when the queue is quitting. The loop then ends and the method
				// returns whatever answer holds, which may be null.
				if (message == null) {
					break;
				}
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return answer;
	}

	@Override
	public int 信息框(String title, String msg, String btn) {
		// With a single button the result is 0 whenever the user presses it. The boxed Integer
		// from answerWith is unboxed by the cast.
		return (Integer) waitAnswer(new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
				.setPositiveButton(btn, answerWith(0)));
	}

	@Override
	public int 信息框2(String title, String msg, String btnOK, String btnNo) {
		return (Integer) waitAnswer(new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
				.setPositiveButton(btnOK, answerWith(0)).setNegativeButton(btnNo, answerWith(1)));
	}

	@Override
	public String 输入框(String title, String text) {
		// OK returns the edited text and cancel returns "", so an empty input and a cancel look
		// the same.
		final EditText edit = new EditText(this);
		edit.setText(text);
		return (String) waitAnswer(new AlertDialog.Builder(this).setTitle(title).setView(edit)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						answer = edit.getText().toString();
					}
				}).setNegativeButton(android.R.string.cancel, answerWith("")));
	}

	@Override
	public int 颜色选择框(String title, int initialColor) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final SeekBar[] bars = new SeekBar[3];
		// Three bars, for red, green and blue, each ranging 0 to 255 and starting at the matching
		// part of initialColor. Alpha is not editable and is carried over unchanged.
		int[] start = {Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
		for (int i = 0; i < 3; i++) {
			bars[i] = new SeekBar(this);
			bars[i].setMax(255);
			bars[i].setProgress(start[i]);
			layout.addView(bars[i]);
		}
		final int alpha = Color.alpha(initialColor);
		return (Integer) waitAnswer(new AlertDialog.Builder(this).setTitle(title).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// For example, with initialColor 0x80FF0000 and green moved to 128, the
						// result is 0x80FF8000.
						answer = Color.argb(alpha, bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
					}
				}).setNegativeButton(android.R.string.cancel, answerWith(initialColor)));
	}

	@Override
	public String 单选对话框(String title, final String[] items, boolean[] state) {
		// A one-element array, so the anonymous listeners can change it. It starts at the first
		// true entry of state, or stays -1 when there is none; for example, state {false, true,
		// true} preselects 1.
		final int[] chosen = {-1};
		for (int i = 0; i < state.length && chosen[0] < 0; i++) {
			if (state[i]) {
				chosen[0] = i;
			}
		}
		return (String) waitAnswer(new AlertDialog.Builder(this).setTitle(title)
				.setSingleChoiceItems(items, chosen[0], new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						chosen[0] = which;
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// OK with nothing selected gives "". The state array itself is never
						// updated here.
						answer = chosen[0] < 0 ? "" : items[chosen[0]];
					}
				}).setNegativeButton(android.R.string.cancel, answerWith("")));
	}

	@Override
	public String 多选对话框(String title, final String[] items, final boolean[] state) {
		return (String) waitAnswer(new AlertDialog.Builder(this).setTitle(title)
				.setMultiChoiceItems(items, state, new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// Each toggle is written into the caller's array, so state keeps the
						// user's last checks even when the dialog is cancelled.
						state[which] = isChecked;
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						List<String> checked = new ArrayList<>();
						for (int i = 0; i < items.length; i++) {
							if (state[i]) {
								checked.add(items[i]);
							}
						}
						// For example, items {a, b, c} with state {true, false, true} give "a\nc".
						// With nothing checked the result is "".
						answer = String.join("\n", checked);
					}
				}).setNegativeButton(android.R.string.cancel, answerWith("")));
	}

	@Override
	public void 显示日期选择框() {
		Calendar now = Calendar.getInstance();
		// This dialog does not block. The picked date arrives later as an event on currentForm.
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// DatePicker months count from 0, so March arrives as 2 and is passed on as 3.
				currentForm.日期被选择(year, month + 1, dayOfMonth);
			}
		}, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	public void 显示时间选择框() {
		Calendar now = Calendar.getInstance();
		new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				currentForm.时间被选择(hourOfDay, minute);
			}
		}, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
	}

	@Override
	public void 显示进度对话框(String msg) {
		// Any earlier dialog is no longer referenced, so 关闭进度对话框 can close only this one.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(msg);
		progressDialog.show();
	}

	@Override
	public void 关闭进度对话框() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public int 取屏幕宽度() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int 取屏幕高度() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public double 取屏幕密度() {
		return getResources().getDisplayMetrics().density;
	}

	@Override
	public int 取状态栏高度() {
		// getIdentifier returns 0 when the system has no such dimension, and the height then reads
		// as 0.
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}

	@Override
	public void 隐藏状态栏() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void 显示状态栏() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void 置屏幕方向(int orientation) {
		// The value is passed straight through, so it takes the ActivityInfo screen-orientation
		// constants.
		setRequestedOrientation(orientation);
	}

	@Override
	public void 窗口置后台() {
		moveTaskToBack(true);
	}

	@Override
	public void 返回桌面() {
		startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void 返回应用() {
		// REORDER_TO_FRONT brings an existing instance of this activity forward instead of
		// starting a new one.
		startActivity(new Intent(this, mainActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
	}

	@Override
	public boolean 是否在前台() {
		return foreground;
	}

	// The window drawn into a bitmap.
	private Bitmap screenshot() {
		View view = getWindow().getDecorView();
		// The size is the decor view's current size. Before layout it is 0 by 0, and createBitmap
		// rejects that.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private static void savePng(Bitmap bitmap, String path) {
		try (OutputStream out = new FileOutputStream(path)) {
			// PNG is lossless, so the quality argument has no effect. Write failures are only
			// printed, and the caller is not told.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void 屏幕截图(String path) {
		savePng(screenshot(), path);
	}

	@Override
	public void 屏幕截图2(String path, int x, int y, int w, int h) {
		// The crop must lie inside the screenshot, or createBitmap throws. For example, on a 1080
		// by 1920 window, x 1000 with w 200 is out of range.
		savePng(Bitmap.createBitmap(screenshot(), x, y, w, h), path);
	}

	@Override
	public void 延时(int time) {
		// Blocks the calling thread for time milliseconds. Called on the main thread, it freezes
		// the UI for that long.
		SystemClock.sleep(time);
	}

	@Override
	public void 置状态栏通知(String name, String title, String text, int iconId, boolean sound, boolean noclear) {
		NotificationManager manager = getSystemService(NotificationManager.class);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getPackageName(),
				NotificationManager.IMPORTANCE_DEFAULT));
		// Tapping the notification opens this activity.
		PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, mainActivity.class),
				PendingIntent.FLAG_IMMUTABLE);
		Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID).setContentTitle(title)
				.setContentText(text).setSmallIcon(iconId).setContentIntent(open).setOngoing(noclear);
		if (sound) {
			builder.setDefaults(Notification.DEFAULT_SOUND);
		}
		Notification notification = builder.build();
		if (noclear) {
			notification.flags |= Notification.FLAG_NO_CLEAR;
		}
		// The tag is name and the id is always 0, so posting again under the same name replaces
		// that notification.
		manager.notify(name, 0, notification);
	}

	@Override
	public void 删除状态栏通知() {
		// Removes every notification this app has posted, whatever its name.
		getSystemService(NotificationManager.class).cancelAll();
	}

	@Override
	public void 创建快捷方式(String appname, int iconId) {
		// The shortcut id is the app name, so a second request with the same name reuses the id.
		// The launcher decides whether to pin it.
		ShortcutInfo shortcut = new ShortcutInfo.Builder(this, appname).setShortLabel(appname)
				.setIcon(Icon.createWithResource(this, iconId))
				.setIntent(new Intent(this, mainActivity.class).setAction(Intent.ACTION_MAIN)).build();
		getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
	}

	@Override
	public boolean 是否已创建快捷方式(String appname) {
		for (ShortcutInfo shortcut : getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
			// Matches on the short label, which 创建快捷方式 sets to appname.
			if (appname.equals(String.valueOf(shortcut.getShortLabel()))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean 取存储卡状态() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	@Override
	public String 取存储卡路径() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	@Override
	public long 取存储卡总容量() {
		// StatFs reports bytes for the file system that holds the path.
		return new StatFs(取存储卡路径()).getTotalBytes();
	}

	@Override
	public long 取存储卡剩余容量() {
		return new StatFs(取存储卡路径()).getAvailableBytes();
	}

	@Override
	public long 取内部存储卡总容量() {
		// The data directory stands for internal storage.
		return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
	}

	@Override
	public long 取内部存储卡剩余容量() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}

	private ActivityManager.MemoryInfo memoryInfo() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		getSystemService(ActivityManager.class).getMemoryInfo(info);
		return info;
	}

	@Override
	public long 取手机总内存() {
		return memoryInfo().totalMem;
	}

	@Override
	public long 取手机剩余内存() {
		return memoryInfo().availMem;
	}

	@Override
	public double 取CPU主频() {
		// cpuinfo_max_freq holds kHz.
		try (InputStream in = new FileInputStream("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")) {
			return Long.parseLong(new String(in.readAllBytes()).trim()) / 1000.0;
		} catch (IOException | NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public String 取进程列表() {
		List<String> names = new ArrayList<>();
		for (ActivityManager.RunningAppProcessInfo process
				: getSystemService(ActivityManager.class).getRunningAppProcesses()) {
			names.add(process.processName);
		}
		// Process names joined by newlines; an empty list gives "".
		return String.join("\n", names);
	}

	@Override
	public void 优化内存() {
		ActivityManager manager = getSystemService(ActivityManager.class);
		for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
			// The app's own process is skipped. Every package in each other process is passed to
			// killBackgroundProcesses.
			if (process.pkgList != null && process.pid != Process.myPid()) {
				for (String packageName : process.pkgList) {
					manager.killBackgroundProcesses(packageName);
				}
			}
		}
		// Only a request to the VM; collection is not guaranteed.
		System.gc();
	}

	private static Uri fileUri(String path) {
		return Uri.fromFile(new File(path));
	}

	// Starts intent from outside an activity stack of its own.
	private void startNew(Intent intent) {
		startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void 安装应用(String apkPath) {
		// This MIME type lets the system package installer handle the file.
		startNew(new Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(apkPath),
				"application/vnd.android.package-archive"));
	}

	@Override
	public void 卸载应用(String packageName) {
		startNew(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
	}

	@Override
	public void 启动应用(String packageName) {
		// null when the package has no launcher activity, in which case nothing is started.
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			startNew(intent);
		}
	}

	// The package's info, or null when it is not installed.
	private PackageInfo packageInfo(String packageName, int flags) {
		try {
			return getPackageManager().getPackageInfo(packageName, flags);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	@Override
	public byte[] 取应用图标(String packageName) {
		// null when the package is not installed.
		PackageInfo info = packageInfo(packageName, 0);
		if (info == null) {
			return null;
		}
		Drawable icon = getPackageManager().getApplicationIcon(info.applicationInfo);
		Bitmap bitmap;
		if (icon instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) icon).getBitmap();
		} else {
			// Drawables that are not bitmaps are drawn at their intrinsic size, at least 1 by 1
			// pixel, because a drawable without an intrinsic size reports -1.
			bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()),
					Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			icon.draw(canvas);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		// The icon comes back as PNG bytes.
		return out.toByteArray();
	}

	@Override
	public String 取应用版本(String packageName) {
		PackageInfo info = packageInfo(packageName, 0);
		return info == null ? "" : info.versionName;
	}

	@Override
	public String 取应用名称(String packageName) {
		PackageInfo info = packageInfo(packageName, 0);
		return info == null ? "" : getPackageManager().getApplicationLabel(info.applicationInfo).toString();
	}

	@Override
	public String[] 取应用权限(String packageName) {
		PackageInfo info = packageInfo(packageName, PackageManager.GET_PERMISSIONS);
		// Gives an empty array, never null, when the package is missing or requests nothing.
		return info == null || info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
	}

	@Override
	public String 取应用签名(String packageName) {
		PackageInfo info = packageInfo(packageName, PackageManager.GET_SIGNATURES);
		// Only the first signature is used, as its hex char string, or "" when there is none.
		return info == null || info.signatures == null || info.signatures.length == 0
				? "" : info.signatures[0].toCharsString();
	}

	@Override
	public String[] 取所有应用包名() {
		// Package names are returned in the package manager's order.
		List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
		String[] names = new String[packages.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = packages.get(i).packageName;
		}
		return names;
	}

	@Override
	public void 调用快播(String path, long time) {
		// The intent is limited to one player package, and time travels in the "position" extra.
		startNew(new Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(path), "video/*")
				.setPackage("com.qvod.player").putExtra("position", time));
	}

	@Override
	public void 打开文件(String path) {
		String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		startNew(new Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(path), type == null ? "*/*" : type));
	}

	@Override
	public void 一键分享(String text, String imagepath) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		if (imagepath != null && !imagepath.isEmpty()) {
			intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, fileUri(imagepath));
		}
		startNew(Intent.createChooser(intent, null));
	}

	@Override
	public void 置剪贴板文本(String text) {
		getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
	}

	@Override
	public String 取剪贴板文本() {
		// Returns "" for an empty clipboard. coerceToText also turns a Uri or intent item into
		// text.
		ClipData clip = getSystemService(ClipboardManager.class).getPrimaryClip();
		if (clip == null || clip.getItemCount() == 0) {
			return "";
		}
		CharSequence text = clip.getItemAt(0).coerceToText(this);
		return text == null ? "" : text.toString();
	}

	@Override
	public void 创建悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath, int x, int y, int w, int h) {
		floatButton = new Button(this);
		floatButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks go to whichever form is current at the moment of the click.
				currentForm.悬浮按钮被单击();
			}
		});
		// The look is applied before the button's window is added.
		修改悬浮按钮(text, textColor, fontSize, argb, imagePath);
		// An application-overlay window, which needs the overlay permission. FLAG_NOT_FOCUSABLE
		// keeps key input going to the activity.
		floatParams = new WindowManager.LayoutParams(w, h, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		// With this gravity, x and y are offsets from the top-left corner of the screen.
		floatParams.gravity = Gravity.LEFT | Gravity.TOP;
		floatParams.x = x;
		floatParams.y = y;
		getWindowManager().addView(floatButton, floatParams);
	}

	@Override
	public void 修改悬浮按钮(String text, int textColor, int fontSize, int argb, String imagePath) {
		floatButton.setText(text);
		floatButton.setTextColor(textColor);
		// fontSize is in sp.
		floatButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
		// An image background takes precedence. argb is used only when imagePath is null or empty.
		if (imagePath != null && !imagePath.isEmpty()) {
			floatButton.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(imagePath)));
		} else {
			floatButton.setBackgroundColor(argb);
		}
	}

	@Override
	public int 取悬浮按钮左边() {
		// These getters read the stored layout params, the values last set by create or move, not
		// a measured position.
		return floatParams.x;
	}

	@Override
	public int 取悬浮按钮顶边() {
		return floatParams.y;
	}

	@Override
	public int 取悬浮按钮宽度() {
		return floatParams.width;
	}

	@Override
	public int 取悬浮按钮高度() {
		return floatParams.height;
	}

	@Override
	public void 移动悬浮按钮(int x, int y, int w, int h) {
		floatParams.x = x;
		floatParams.y = y;
		floatParams.width = w;
		floatParams.height = h;
		// The floating window has to be relaid out for the changed params to take effect.
		getWindowManager().updateViewLayout(floatButton, floatParams);
	}

	@Override
	public void 隐藏悬浮按钮() {
		// GONE hides the button but keeps its overlay window attached.
		floatButton.setVisibility(View.GONE);
	}

	@Override
	public void 显示悬浮按钮() {
		floatButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void 销毁悬浮按钮() {
		getWindowManager().removeView(floatButton);
		// Because floatButton is null afterwards, the modify, move, show and hide calls need a new
		// 创建悬浮按钮 first.
		floatButton = null;
	}

	@Override
	public void 发送广播(String name, int ID, String content) {
		// An implicit broadcast on the action name, carrying the "ID" and "content" extras.
		sendBroadcast(new Intent(name).putExtra("ID", ID).putExtra("content", content));
	}

	@Override
	public void 发送广播2(String name, int ID, byte[] content) {
		sendBroadcast(new Intent(name).putExtra("ID", ID).putExtra("content", content));
	}

	@Override
	public void 启动服务(String serviceName) {
		// The class name is the package name plus the given name; for example, package com.x with
		// "Svc" gives com.x.Svc.
		lastService = new Intent().setClassName(this, getPackageName() + "." + serviceName);
		startService(lastService);
	}

	@Override
	public void 停止服务() {
		if (lastService != null) {
			// lastService is not cleared here, so stopping twice asks to stop the same service
			// again.
			stopService(lastService);
		}
	}
}
