/*
 * Drives a legacy android.hardware.Camera preview and hands throttled NV21 frames to a registered
 * IFrameCb. openCamera picks a front or back device. startCameraPreview sizes and configures it
 * and installs a single reusable callback buffer. Each delivered frame passes through
 * ProcessCamera's rate filter, then is copied and queued on a one-thread executor that calls the
 * frame callback only while capture is on. Preview can target the caller's SurfaceTexture or an
 * internal background texture, so frames keep flowing while nothing is shown. A broadcast receiver
 * restarts the preview on configuration changes, and releaseCameraHelper tears down the camera,
 * receiver, sensor listener and executor.
 */
package com.norbeza.android.newCamera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.WindowManager;
import android.widget.Toast;

import com.norbeza.android.CamParaUtil;
import com.norbeza.android.CameraFrame;
import com.norbeza.android.IFrameCb;
import com.norbeza.android.Mylog;
import com.norbeza.android.realPreviewSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The constructor registers this instance for accelerometer updates and broadcasts, so
 * unregisterConfigChangeReceiver or releaseCameraHelper is needed to detach it.
 */
@SuppressWarnings("deprecation")
public class CameraHelper implements Camera.AutoFocusCallback, SensorEventListener {

	public static final int STATUS_NONE = 0, STATUS_STATIC = 1, STATUS_MOVE = 2;

	private Camera camera;
	private Camera.Parameters parameters;
	private int mCameraId = 0;
	private boolean runningback;
	private SurfaceTexture surfaceTexture;
	private SurfaceTexture backgroundTexture;
	private Context mContext;
	private int screenW, screenH;
	private int PreviewWidth, PreviewHeight;
	/**
	 * Frame consumer, read on the executor thread at delivery time, so replacing or clearing it
	 * also affects frames already queued.
	 */
	private IFrameCb DataCb = null;

	private OrientationEventListener orientationEventListener;
	private boolean isZoomIn = false;

	protected static final int[] VIDEO_320 = { 320, 240 };
	protected static final int[] VIDEO_480 = { 640, 480 };
	protected static final int[] VIDEO_720 = { 1280, 720 };
	protected static final int[] VIDEO_1080 = { 1920, 1080 };

	private static final String TAG = "CameraHelper";

	/**
	 * Capture gate checked per frame on the executor; preview runs regardless, and frames are only
	 * forwarded while this is true.
	 */
	private boolean captrue;

	/**
	 * Requested preview size from setPreviewSize; zero means startCameraPreview falls back to the
	 * screen size for that dimension.
	 */
	private int DefaultPreviewW = 0;
	private int DefaultPreviewH = 0;

	public static final int DELEY_DURATION = 500;
	private Runnable mRunnable;

	/**
	 * The one buffer handed to the camera; sized in startCameraPreview and re-queued after each
	 * frame, so the next frame overwrites its contents.
	 */
	private byte[] previewBuffer;

	/**
	 * Minimum gap per accepted frame in stamp units (milliseconds times 90); setCameraFPS sets it
	 * to 90000 / fps.
	 */
	private long _frameintv;
	/**
	 * Stamp of the first frame in the current filter window; zero means the window restarts on the
	 * next frame.
	 */
	private long _stampfilt;
	/**
	 * Frames accepted since _stampfilt; multiplied by _frameintv to get the earliest stamp allowed
	 * for the next one.
	 */
	private long _framecout;
	private int _framerate;
	/**
	 * Nonzero enables the ProcessCamera throttle, together with a positive _framerate.
	 */
	private int _framectrl;

	private realPreviewSize sizeCB = null;

	private int previewFormat = ImageFormat.NV21;
	/**
	 * Requested preview fps; after startCameraPreview it holds the upper bound of the range
	 * actually chosen.
	 */
	private int cameraFPS = 25;

	/**
	 * Facing used by openCamera through findCamera; changeCameraId flips it.
	 */
	private boolean Defaultfront = true;

	final long awaitTime = 2000L;

	Calendar mCalendar;

	/**
	 * A single worker thread keeps frame delivery in arrival order and off the camera callback
	 * thread.
	 */
	private ExecutorService fixedThreadPool = Executors
			.newSingleThreadExecutor();

	private cameraStatus statusListen = null;

	/**
	 * Notified from openCamera and releaseCamera with the last computed preview size, which is
	 * zero before the first preview start.
	 */
	public interface cameraStatus {
		public void onStatus(int Preview_Width, int Preview_Height,
				int cameraid);
	}

	/**
	 * Order matters: mContext must be set before the receiver is registered, and SensorControler
	 * must create the sensor manager before konStart registers with it.
	 */
	public CameraHelper(Context context) {
		super();
		_frameintv = 40;
		_stampfilt = 0;
		_framecout = 0;
		_framerate = 12;
		_framectrl = 1;

		screenW = DisplayUtil.getScreenW(context);
		screenH = DisplayUtil.getScreenH(context);
		mContext = context;

		registerConfigChangeReceiver();
		SensorControler();
		konStart();
	}

	private CameraFrame mCb = null;

	public void setmCameraCb(CameraFrame mCameraCb) {
		mCb = mCameraCb;
	}

	private Sensor mSensor;
	private SensorManager mSensorManager;

	private long lastStaticStamp = 0;

	private void SensorControler() {
		mSensorManager = (SensorManager) mContext
				.getSystemService(Context.SENSOR_SERVICE);
		// 通过SensorManager获取相应的传感器
		mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

	}

	boolean isFocusing = false;
	boolean canFocusIn = false;
	boolean canFocus = false;
	/**
	 * Motion state, one of the STATUS_ constants; restParams resets it to STATUS_NONE.
	 */
	private int STATUE = STATUS_NONE;
	private int mX, mY, mZ;

	private int foucsing = 1;

	@Override
	public void onSensorChanged(SensorEvent event) {

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	public void setOnFrameCB(IFrameCb cb) {
		this.DataCb = cb;
	}

	public void setPreviewSize(int width, int height) {
		this.DefaultPreviewH = height;
		this.DefaultPreviewW = width;
	}

	public void setScaleType(int type) {
	}

	private class ZoomGestureListener extends
			GestureDetector.SimpleOnGestureListener {

		/**
		 * Double tap toggles between zoom index 20 (capped by setZoom at the device maximum) and
		 * no zoom.
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			super.onDoubleTap(e);

			if (!isZoomIn) {
				setZoom(20);
				isZoomIn = true;
			} else {
				setZoom(0);
				isZoomIn = false;
			}

			return true;
		}
	}

	/**
	 * If the other facing cannot be opened, openCamera returns false and startCameraPreview
	 * returns early on the null camera, leaving no preview running.
	 */
	public void changeCameraId() {
		Defaultfront = !Defaultfront;

		stopPrive();
		if (camera != null) {
			closeCamera();
		}
		openCamera();
		startCameraPreview();
	}

	/**
	 * Only the facing flag has a lasting effect: openCamera overwrites mCameraId with the index
	 * found by findCamera.
	 */
	public void setDefaultCamera(boolean openfront) {

		if (openfront) {
			mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
		} else {
			mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
		}

		Defaultfront = openfront;
	}

	/**
	 * The background texture is the target when runningback is set, so this must be called before
	 * mystopPreview for off-screen preview.
	 */
	public void setCameraView(SurfaceTexture surface) {
		this.surfaceTexture = surface;
		backgroundTexture = new SurfaceTexture(10);
	}

	public boolean has_front_camera() {
		return mContext.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA_FRONT);
	}

	public boolean has_back_camera() {
		return mContext.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_CAMERA);
	}

	public void mystartPreview() {
		stopPrive();
		this.runningback = false;

		Mylog.sendlogD("startCameraPreview");
		startCameraPreview();

	}

	/**
	 * Does not stop the camera: it moves preview to the background texture so frames continue to
	 * be produced off screen.
	 */
	public void mystopPreview() {

		stopPrive();
		this.runningback = true;
		startCameraPreview();
	}

	public void mystartcapture() {
		this.captrue = true;
	}

	public void mystopcapture() {
		this.captrue = false;
	}

	/**
	 * Falls back to camera index 0 when no camera of the wanted facing exists. On failure the
	 * camera stays null and a toast is posted to the main looper, since this may run off the UI
	 * thread.
	 */
	public boolean openCamera() {

		if (camera != null) {
			closeCamera();
			camera = null;
		}

		mCameraId = findCamera(Defaultfront);

		if (mCameraId == -1) {
			mCameraId = 0;
		}

		try {
			camera = Camera.open(mCameraId);
			Mylog.sendlogD("open camera id::" + mCameraId);
			if (statusListen != null) {
				statusListen.onStatus(this.PreviewWidth, this.PreviewHeight,
						mCameraId);
			}
		} catch (Exception e) {
			camera = null;
		}

		if (camera == null) {
			mRunnable = new Runnable() {
				public void run() {
					Toast.makeText(mContext, "打开摄像头失败", Toast.LENGTH_SHORT)
							.show();
				}
			};
			new Handler(Looper.getMainLooper()).post(mRunnable);

			return false;
		}

		return true;
	}

	public void kstartCamera() {

		this.startCameraPreview();

	}

	/**
	 * Throttles frames. Example with setCameraFPS(15): _frameintv is 6000, so the n-th accepted
	 * frame needs at least 6000·n units (about 66.7 ms·n) since the window start, and earlier
	 * frames return without delivery. After 450 accepted frames (15·30) the window restarts. With
	 * the constructor defaults the step is 40 units, about 0.44 ms.
	 */
	private void ProcessCamera(byte[] data) {

		long mCurrent = System.currentTimeMillis();
		// Rounds the wall clock down to a multiple of 10 ms before it is scaled.
		long mStamp = (mCurrent / 10) * 10;

		if (_framerate > 0 && _framectrl > 0) {
			mStamp *= 90;
			if (_stampfilt == 0)
				_stampfilt = mStamp;

			long bypass = mStamp - _stampfilt;
			if (bypass < (_frameintv * _framecout)) {
				return;
			} else {
				_framecout++;
			}

			if ((_framecout == _framerate * 30)) {
				_framecout = 0;
				_stampfilt = 0;
			}

		}

		long timestamp = mCurrent;

		// The copy is needed because the camera writes the next frame into the same buffer once it
		// is re-queued; the stamp is passed in microseconds.
		pushStream2Sdk(data.clone(), timestamp * 1000);
	}

	private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

		// A null frame is treated as a camera failure and the camera is released.
		public void onPreviewFrame(byte[] data, Camera camera) {

			if (data == null) {
				releaseCamera();
				return;
			}

			ProcessCamera(data);
			// Returning the buffer is what lets the camera deliver the next frame; with a single
			// buffer, frames that arrive while it is out are dropped by the camera.
			camera.addCallbackBuffer(previewBuffer);
		}
	};

	private void callbackStream(byte[] data, long stamp) {
	}

	/**
	 * captrue and DataCb are read when the task runs, not when it is queued.
	 */
	private void pushStream2Sdk(final byte[] data, final long stamp) {
		fixedThreadPool.execute(new Runnable() {
			@Override
			public void run() {

				if (DataCb != null) {
					if (captrue) {
						DataCb.onFrame(data, PreviewWidth, PreviewHeight, stamp);
					}
				}
			}
		});
	}

	/**
	 * Picks the supported range closest to the target, summing the distance at both ends in
	 * thousandths of a frame per second. For 25 fps, [15000,30000] scores 10000+5000=15000 and
	 * [30000,30000] scores 5000+5000=10000, so the latter wins. Ties keep the earlier entry, and
	 * an empty list makes get(0) throw.
	 */
	private int[] adaptPreviewFps(int expectedFps, List<int[]> fpsRanges) {
		expectedFps *= 1000;
		int bestIndex = 0;
		int bestRange = Integer.MAX_VALUE;

		int index = 0;
		for (int[] range : fpsRanges) {
			int currentRange = Math.abs(range[0] - expectedFps)
					+ Math.abs(range[1] - expectedFps);
			if (currentRange < bestRange) {
				bestRange = currentRange;
				bestIndex = index;
			}
			index++;
		}

		return fpsRanges.get(bestIndex);
	}

	/**
	 * Both actions end up in mConfigChangeReceiver, which restarts the preview.
	 */
	private void registerConfigChangeReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		mContext.registerReceiver(mConfigChangeReceiver, filter);
	}

	/**
	 * The status listener is notified before the camera is stopped and released; an exception is
	 * logged and can leave the camera field set.
	 */
	private void releaseCamera() {

		if (camera == null)
			return;

		try {

			if (statusListen != null) {
				statusListen.onStatus(this.PreviewWidth, this.PreviewHeight,
						mCameraId);
			}
			camera.setPreviewCallback(null);
			camera.setPreviewCallbackWithBuffer(null);

			camera.stopPreview();

			camera.release();
			camera = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void closeCamera() {
		releaseCamera();
	}

	/**
	 * Does nothing without an open camera. The callback and buffer are installed before
	 * setParameters and startPreview, so the first frame already has a buffer sized for the chosen
	 * preview size.
	 */
	private void startCameraPreview() {

		if (camera == null)
			return;

		try {

			this.previewBuffer = null;

			if (this.runningback) {
				camera.setPreviewTexture(backgroundTexture);
			} else {
				camera.setPreviewTexture(surfaceTexture);
			}

			parameters = camera.getParameters();
			parameters.setPreviewFormat(this.previewFormat);

			screenW = DisplayUtil.getScreenW(mContext);
			screenH = DisplayUtil.getScreenH(mContext);

			int horWidth = 0;
			int horHeight = 0;

			// Landscape uses the screen size as is; portrait swaps width and height. A positive
			// setPreviewSize value overrides each dimension separately.
			if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				horWidth = this.DefaultPreviewW > 0 ? this.DefaultPreviewW
						: screenW;
				horHeight = this.DefaultPreviewH > 0 ? this.DefaultPreviewH
						: screenH;
			} else {
				horWidth = this.DefaultPreviewW > 0 ? this.DefaultPreviewW
						: screenH;
				horHeight = this.DefaultPreviewH > 0 ? this.DefaultPreviewH
						: screenW;
			}

			Point screenResolution = new Point(horWidth, horHeight);

			Camera.Size mSize = camera.new Size(VIDEO_720[0], VIDEO_720[1]);

			Point previewRequest = CamParaUtil.getBestCameraResolution(
					parameters.getSupportedPreviewSizes(), screenResolution,
					mSize);

			PreviewWidth = previewRequest.x;
			PreviewHeight = previewRequest.y;

			if (sizeCB != null) {
				sizeCB.OnrealSize(PreviewWidth, PreviewHeight, mCameraId);
			}

			parameters.setPreviewSize(PreviewWidth, PreviewHeight);

			// NV21 is 12 bits per pixel, so a 1280x720 preview needs 1280·720·12/8 = 1382400
			// bytes.
			previewBuffer = new byte[previewRequest.x * previewRequest.y
					* ImageFormat.getBitsPerPixel(this.previewFormat) / 8];

			List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();

			int[] monitorRange = adaptPreviewFps(cameraFPS, fpsRanges);

			parameters.setPreviewFpsRange(monitorRange[0], monitorRange[1]);

			// Stores the chosen maximum back, so the next start asks for this rate.
			cameraFPS = monitorRange[1] / 1000;

			Mylog.sendlog("camera fps:: [ " + monitorRange[0] + " - "
					+ monitorRange[1] + " ]");

			List<String> focusModes = parameters.getSupportedFocusModes();

			if (CamParaUtil.isSupportedFocusMode(focusModes,
					Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters
						.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			}

			parameters.set("orientation", "portrait");

			// Display rotation is fixed at 90 degrees whatever the device orientation.
			camera.setDisplayOrientation(90);

			if (parameters.isVideoStabilizationSupported()) {
				parameters.setVideoStabilization(true);
			}

			camera.setPreviewCallbackWithBuffer(previewCallback);
			camera.addCallbackBuffer(previewBuffer);
			camera.setParameters(parameters);
			camera.startPreview();

			Mylog.sendlogD("start preview");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Continuous focus runs by itself; a one-shot autoFocus is only issued when the mode ended
		// up as auto or macro. Failures here are ignored.
		try {
			camera.cancelAutoFocus();
			String focusMode = camera.getParameters().getFocusMode();
			if (Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode)
					|| Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode))
				camera.autoFocus(null);
		} catch (Exception e) {

		}

	}

	/**
	 * Detaches callbacks before stopping so no frame arrives during the stop; the camera itself
	 * stays open.
	 */
	private void stopPrive() {

		if (camera == null)
			return;

		try {
			camera.setPreviewCallbackWithBuffer(null);
			camera.setPreviewCallback(null);
			camera.stopPreview();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	private void restParams() {

		STATUE = STATUS_NONE;
		canFocusIn = false;
		mX = 0;
		mY = 0;
		mZ = 0;

	}

	/**
	 * Example: clamp(-650, -1000, 700) returns -650, and clamp(900, -1000, 700) returns 700.
	 */
	private static int clamp(int x, int min, int max) {
		if (x > max) {
			return max;
		}
		if (x < min) {
			return min;
		}
		return x;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {

		new Point(500, 500);
	}

	public void autoFocus() {
		try {

			if (camera != null) {
				camera.autoFocus(null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Maps a screen pixel into the camera's -1000..1000 area space. For a 1080x1920 screen and a
	 * tap at (540, 480), centerX is 0 and centerY is -500. With areaSize 300, left is -650 and top
	 * is -150, giving (-650, -150, -350, 150). The clamp upper bound 1000 - areaSize keeps the
	 * right and bottom edges within 1000.
	 */
	private Rect calculateTapArea(float x, float y, float coefficient,
			Camera.Size previewlprSize) {
		float focusAreaSize = 300;
		int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
		int centerX = 0;
		int centerY = 0;

		WindowManager manager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		int widthPixels = 0;
		int heightPixels = 0;
		if (manager != null) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			manager.getDefaultDisplay().getMetrics(displayMetrics);
			widthPixels = displayMetrics.widthPixels;
			heightPixels = displayMetrics.heightPixels;
			Log.d("display", "widthPixels = " + widthPixels
					+ ",heightPixels = " + heightPixels + "\n"
					+ ",densityDpi = " + displayMetrics.densityDpi + "\n"
					+ ",density = " + displayMetrics.density
					+ ",scaledDensity = " + displayMetrics.scaledDensity);
		}

		centerX = (int) ((x / widthPixels) * 2000 - 1000);
		centerY = (int) ((y / heightPixels) * 2000 - 1000);

		// preview is fixed to portrait, so the axes are swapped
		int left = clamp(centerY - areaSize / 2, -1000, 1000 - areaSize);
		int top = clamp(centerX - areaSize / 2, -1000, 1000 - areaSize);

		RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
		return new Rect(Math.round(rectF.left), Math.round(rectF.top),
				Math.round(rectF.right), Math.round(rectF.bottom));
	}

	/**
	 * Returns the first index whose facing matches, or -1 if none matches or the camera query
	 * throws.
	 */
	private int findCamera(boolean isFront) {

		int cameraId = -1;

		try {
			Camera.CameraInfo info = new Camera.CameraInfo();
			int numCameras = Camera.getNumberOfCameras();
			for (int i = 0; i < numCameras; i++) {
				Camera.getCameraInfo(i, info);
				int currentFacing = isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT
						: Camera.CameraInfo.CAMERA_FACING_BACK;

				if (info.facing == currentFacing) {
					cameraId = i;
					return cameraId;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return cameraId;
	}

	/**
	 * Requires SensorControler to have run first, since it uses mSensorManager.
	 */
	private void konStart() {

		this.restParams();
		this.canFocus = true;
		mSensorManager.registerListener(this, mSensor,
				SensorManager.SENSOR_DELAY_NORMAL);

	}

	private void konStop() {
		mSensorManager.unregisterListener(this, mSensor);

		canFocus = false;
	}

	/**
	 * Works only on camera index 0. With isLighted true it toggles between torch and off; with
	 * false it only turns a lit torch off. Returns false when there is no camera, the index is not
	 * 0, or a parameter call throws.
	 */
	public boolean switchLight(boolean isLighted) {

		if (camera == null) {
			return false;
		}

		try {

			if (camera == null || mCameraId != 0) {
				return false;
			}

			if (isLighted) {
				Camera.Parameters parameters = camera.getParameters();
				if (parameters.getFlashMode().equals(
						Camera.Parameters.FLASH_MODE_OFF)) {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
				} else {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
				}

			} else {
				Camera.Parameters parameters = camera.getParameters();
				if (parameters.getFlashMode() != null
						&& parameters.getFlashMode().equals(
								Camera.Parameters.FLASH_MODE_TORCH)) {
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					camera.setParameters(parameters);
				}

			}

		} catch (Exception e) {

			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * These getters reuse the parameters cached by the last preview start, fetching them only when
	 * none are cached; without a camera they return null or 0.
	 */
	public List<String> getSceneMode() {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			return parameters.getSupportedSceneModes();
		}

		return null;
	}

	public List<String> getWhiteBalance() {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			return parameters.getSupportedWhiteBalance();
		}

		return null;
	}

	public int getmaxExposureCompensation() {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			return parameters.getMaxExposureCompensation();
		}

		return 0;
	}

	public int getmixExposureCompensation() {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			return parameters.getMinExposureCompensation();
		}

		return 0;
	}

	public int getCameraId() {
		return mCameraId;
	}

	/**
	 * Changes go into the cached parameters object, so later setters build on them;
	 * startCameraPreview refetches the parameters from the camera.
	 */
	public void setSceneMode(String mode) {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			parameters.setSceneMode(mode);
		}
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setWhiteBalance(String mode) {

		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			parameters.setWhiteBalance(mode);
		}
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setExposureCompensation(int value) {
		if (camera != null) {
			if (parameters == null)
				parameters = camera.getParameters();
			parameters.setExposureCompensation(value);
		}
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets both the throttle and the rate requested at the next preview start. Example: 20 fps
	 * gives _frameintv 4500. A value of zero or less keeps the old interval and disables
	 * throttling, because ProcessCamera checks _framerate > 0.
	 */
	public void setCameraFPS(int FPS) {

		this.cameraFPS = FPS;
		this._framerate = cameraFPS;

		if (_framerate > 0)
			_frameintv = 90000 / _framerate;
	}

	/**
	 * Values above the device maximum are capped; devices without zoom, or with a maximum of 0,
	 * are left unchanged.
	 */
	public void setZoom(int scal) {

		if (camera != null) {

			Camera.Parameters parameters = camera.getParameters();

			if (parameters.isZoomSupported()) {

				int maxZoom = parameters.getMaxZoom();

				if (maxZoom == 0) {
					return;
				}

				if (scal > maxZoom) {
					scal = maxZoom;
				}

				parameters.setZoom(scal);
				camera.setParameters(parameters);
			}
		}
	}

	public void setCameraBufferCallback(IFrameCb bufferCallback) {
		Mylog.sendlogD("====setCameraBufferCallback===");
		this.DataCb = bufferCallback;
	}

	public void onResume() {
		if (camera != null) {
			mRunnable = new Runnable() {
				public void run() {
					if (camera != null) {
						closeCamera();
					}
				}
			};
			stopPrive();
			startCameraPreview();
		}

		if (camera == null) {
			mRunnable = new Runnable() {
				public void run() {
					if (camera != null) {
						closeCamera();
					}
				}
			};
			stopPrive();
			startCameraPreview();
		}
	}

	/**
	 * Without a camera, the executor's shutdown state guards against unregistering the receiver
	 * twice, which would throw. Listeners are cleared only after the camera is released.
	 */
	public void releaseCameraHelper() {

		if (camera == null) {
			if (!fixedThreadPool.isShutdown()) {
				unregisterConfigChangeReceiver();
				destroy();
			}
			return;
		}

		try {

			camera.setPreviewCallback(null);
			camera.setPreviewCallbackWithBuffer(null);
			camera.stopPreview();
			camera.release();
			camera = null;

			captrue = false;
			sizeCB = null;
			DataCb = null;
			mCb = null;
			statusListen = null;

		} catch (Exception e) {
			e.printStackTrace();
		}

		unregisterConfigChangeReceiver();
		destroy();
	}

	/**
	 * Also stops sensor updates, so the instance no longer receives accelerometer events.
	 */
	public void unregisterConfigChangeReceiver() {
		mContext.unregisterReceiver(mConfigChangeReceiver);
		konStop();
	}

	/**
	 * Restarting recomputes the preview size from the current orientation and screen size.
	 */
	private BroadcastReceiver mConfigChangeReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			stopPrive();
			startCameraPreview();
		}
	};

	public int getPreviewWidth() {
		return PreviewWidth;
	}

	public int getPreviewHeight() {
		return PreviewHeight;
	}

	public void setCameraSizeListen(realPreviewSize preblock) {
		this.sizeCB = preblock;
	}

	public void setStatusListen(cameraStatus state) {
		this.statusListen = state;
	}

	/**
	 * A zero coordinate is replaced by (500, 500) in the caller's Point itself before focusing.
	 */
	public void setmCameraFocus(Point Cpoint) {

		if (Cpoint.x == 0 || Cpoint.y == 0) {
			Cpoint.x = 500;
			Cpoint.y = 500;

		}

		onFocus(Cpoint, null);

	}

	/**
	 * Devices without focus-area support just get a plain autoFocus. Otherwise a square of 300
	 * area units, weight 1000, around the tap is set in auto mode, which stays in effect until the
	 * next preview start sets continuous focus again.
	 */
	private void onFocus(Point point, Camera.AutoFocusCallback autoFocusCallback) {
		if (camera != null) {
			Camera.Parameters parameters = null;
			try {
				parameters = camera.getParameters();
				// 不支持设置自定义聚焦，则使用自动聚焦，返回
				if (parameters.getMaxNumFocusAreas() <= 0) {
					camera.autoFocus(autoFocusCallback);
					return;
				}

				camera.cancelAutoFocus();
				List<Camera.Area> areas = new ArrayList<Camera.Area>();
				Camera.Size previewSize = parameters.getPreviewSize();
				Rect rect1 = calculateTapArea(point.x, point.y, 1f, previewSize);
				calculateTapArea(point.x, point.y, 1.5f, previewSize);
				areas.add(new Camera.Area(rect1, 1000));

				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				parameters.setFocusAreas(areas);

				// A rejected parameter set is logged, and focusing still proceeds with the
				// camera's previous settings.
				try {
					camera.setParameters(parameters);
				} catch (Exception e) {
					e.printStackTrace();
				}

				camera.autoFocus(autoFocusCallback);
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

	/**
	 * Waits up to awaitTime (2000 ms) for queued frames to be delivered, then cancels whatever is
	 * left.
	 */
	private void destroy() {

		try {
			fixedThreadPool.shutdown();
			if (!fixedThreadPool
					.awaitTermination(awaitTime, TimeUnit.MILLISECONDS)) {
				// cancel current tasks
				fixedThreadPool.shutdownNow();
			}
		} catch (InterruptedException e) {
			System.out.println("awaitTermination interrupted: " + e);
		}
	}

}
