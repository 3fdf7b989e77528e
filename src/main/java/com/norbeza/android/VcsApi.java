/*
 * Java API layer over VcsBridgeUtil for conferencing and streaming: it sets up rooms and encoder
 * outputs, drives camera capture, screen recording and externally pushed frames, and feeds every
 * video frame to the base class's push call. Camera frames arrive through onFrame, external YUV
 * through VCS_PushVideoStream or VCS_InputData, and all three end in hkcompressYUV; screen frames
 * arrive through onScreenFrame. Shared flags such as join, closeOutput, createOut, stopCameraSream
 * and isScreen decide whether a frame is encoded. Frames are pushed only after
 * VCS_CreateVideoOutput and VCS_JoniRoom have both run. VCS_InitCamera must run before the camera
 * open and preview calls, and VCS_InitScreenRecorder before the recorder setters.
 */
package com.norbeza.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Environment;
import android.os.Handler;
import android.view.Surface;
import android.widget.Toast;

import com.norbeza.android.InterfaceHelper.IAudioModeListener;
import com.norbeza.android.SreenRecorder.IKRecorder;
import com.norbeza.android.SreenRecorder.IKRecorderListener;
import com.norbeza.android.SreenRecorder.ScreenListener;
import com.norbeza.android.camera2.Camera2Helper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class VcsApi extends VcsBridgeUtil implements IFrameCb,IKRecorderListener,ScreenListener {
	
	/**
	 * Overwritten with the caller's size on every frame handled by hkcompressYUV or
	 * ScreencompressYUV. getRealWidth/getRealHeight also refresh them from cameraGrap.
	 */
	private int realWidth=320;//采集回调的实时宽度
	private int realHeight=240;//采集回调的实时高度
	/**
	 * Encoder size for the camera path. hkcompressYUV resets it to the capture size whenever that
	 * size changes, and getRealOutWidth/getRealOutHeight report it.
	 */
	private int outWidth=320;//输出的宽度
	private int outHeight=240;//输出的高度
	/**
	 * Set through VCS_ExternalFrame. While true, camera init, close and switch and the screen
	 * recorder lifecycle methods do nothing.
	 */
	private boolean externalframe=false;
	
	/**
	 * Values from VCS_CreateVideoOutput, used as the output size that VCS_PushVideoStream passes
	 * on.
	 */
	private int routWidth=320;//编码的输出宽度
	private int routHeight=240;//编码的输出高度
	
	/**
	 * Output size that onFrame and VCS_InputData pass to hkcompressYUV. Only VCS_CreateVideoOutput
	 * sets it.
	 */
	private int defaultOutWidth=320;//默认输出的宽度
	private int defaultOutHeight=240;//默认输出的高度
	/**
	 * Stays false until VCS_CreateVideoOutput runs. Until then hkcompressYUV returns -2 for every
	 * frame that passes its earlier checks.
	 */
	private boolean createOut=false;

	/* 
	 * 抓屏时需要screenW和screenH的信息
	 */
	private int screenW=720;
	/**
	 * Overwritten by setScreenDimensions, and forced to 640x360 by startScreenRecording when
	 * mask640P is on.
	 */
	private int screenH=1280;
	
	/**
	 * Toggled by VCS_setParams with key 777. When true, camera and input frames are encoded even
	 * while stopCameraSream is set.
	 */
	private boolean EnableSendS=false;//是否强制往外发送图像
	
	/**
	 * Zero until setPreViewSize runs. VCS_InitCamera passes these values to
	 * cameraGrap.setPreViewSize.
	 */
	private  int defPreWidth=0;//定义采集的宽
	private  int defPreHeight=0;//定义采集的高
	
	/**
	 * The first onFrame call logs the capture and output sizes and then clears this flag, so the
	 * log appears once per instance.
	 */
	private boolean printfmask=true;//是否打印采集到的分辨率大小
	
	/**
	 * true maps to camera id 0 and false to id 1 in setDefaultBackCamera and VCS_switchCamera.
	 * VCS_InitCamera also passes it to cameraGrap.
	 */
	private boolean defaultCak=true;//默认为后置摄像头
	private boolean isMirror=false;//是否镜像
	private boolean outAudio=true;//是否往外发送音频
	private  int myfps=25;//设置默认帧率
	private  int degree=0;//采集是否需要旋转
	private  int key_frame=1;//I帧间隔
	private  int mode=0;//模式
	
	private int frameCount=0;//统计帧数量
	/**
	 * Ensures setXlisten registers its bitrate listener only once, on the first
	 * startScreenRecording call.
	 */
	private boolean isXL=false;//是否已设置码率监听

	/**
	 * Kept so that a callback set before cameraGrap exists is still attached when VCS_InitCamera
	 * creates it.
	 */
	private CameraFrame mCB=null;	
	//当加入会议后才执行推流操作
	private boolean join=false;
	//是否关闭输出
	private boolean closeOutput=false;
	
	/**
	 * Read only in VCS_InitCamera. A later setRotation call takes effect on the next
	 * initialisation.
	 */
	private int cameraDegree=90;//摄像头角度
	
	/**
	 * Created lazily by VCS_InitCamera and destroyed by VCS_Cleanup. Most camera methods act on
	 * cameraGrap and camera2Helper, each only when it is non-null.
	 */
	private CameraGrap cameraGrap=null;
	private Camera2Helper camera2Helper=null;
	/**
	 * Application context from the constructor. VCS_Cleanup sets it to null, so
	 * VCS_has_back_camera, VCS_has_front_camera and showLongToast must not be called after
	 * cleanup.
	 */
	private Context mcontext=null;
	
	//是否在视频上添加logo
	private boolean addOSD=false;
	/**
	 * When true, onFrame and VCS_InputData drop frames unless EnableSendS is set. Screen frames
	 * set it; stopScreenRecording, status code 145 and VCS_StopPushCameraStream change it.
	 */
	private boolean stopCameraSream=false;
	
	/**
	 * Passed to pushStreamToServer2 for camera frames. The s-prefixed fields below are the same
	 * settings for the screen stream.
	 */
	private boolean blackside=false;
	private boolean isScreen=false;
	private boolean sblackside=false;
	private boolean smirror=false;
	private int srotate=0;
	
	private int framecount=0;
	
	private int camerafps=20;
	
	/**
	 * Passed to set_SEI_label_for_track as the stream state. ScreencompressYUV sets it to 1,
	 * VCS_StopPushCameraStream sets 0 or 1, and status code 145 resets it to 0.
	 */
	private int isCameraStream=0;
	/**
	 * Size that the encoder output was last created for. VCS_CloseCamera sets tempW to 0, so the
	 * next frame always re-creates the output.
	 */
	private int tempW=0;//临时宽
	private int tempH=0;//临时高
	/**
	 * Bitrate from VCS_CreateVideoOutput, reused whenever hkcompressYUV re-creates the output
	 * after a size change.
	 */
	private int orgBitrate=1500*1000;
	
	private int screenBitrate=1500*1000;
	
	ScreenRecordListener mListenr=null;
	
	/**
	 * Created by VCS_InitScreenRecorder. While it is null, every recorder setter below does
	 * nothing.
	 */
	private IKRecorder ikRecorder=null;
	
	/**
	 * 40 ms is one frame interval at 25 fps (1000 / 25).
	 */
	private long _frameintv=40;// (1s/25 frames *1000)
	private long _stampfilt=0;
	private long  mPresentTimeUs;
	private long _framecout=0;
	
	private int _framerate=12;//默认采集12帧
	
	private  int _framectrl=1;
	private Handler mhandler;
	
	/**
	 * Applied again in every VCS_JoniRoom call. setPushMAXBitrate updates it.
	 */
	private int myMaxBitrate=2500;
	
	private int mPosScreenAngle=0;//屏幕旋转角度
	
	/**
	 * Set only in the constructor. It forces 640x480 output and preview sizes and a 640x360 screen
	 * size, whatever the caller asks for.
	 */
	private boolean mask640P=false; //分辩率是否统一开启640
	
	/**
	 * True after VCS_InputData is called with open=false. onFrame then drops every camera frame
	 * until VCS_InputData is called with open=true.
	 */
	private boolean InputData=false;//是否使用外源视频帧输入
	
	/**
	 * Set by startCapture after a camera has been closed once, and cleared by the next frame that
	 * reaches the push step in hkcompressYUV.
	 */
	private boolean needflush=false;
	
	private boolean isFirstCamera=false;
	
	private boolean isRtmppush=false;//是否发布rtmp 流
	
	/**
	 * 接口的作用为在opengl编写的程序中，回调分辨率的大小
	 */
	public realPreviewSize cameraRealSize=new realPreviewSize(){
		// Only the orientation reaches Inner_Update_SEI. The width and height reported by the
		// renderer are not stored.
		public void OnrealSize(int width,int height,int oritaion)//opengl 真实的宽高
		{
			Inner_Update_SEI(oritaion);
		}
		public void capPicture(String path)
		{
		}
	};
	
	
	/**
	 * Initialises the bridge and enables audio, video and VOI. It then prepares the Download
	 * folder for debug files and may turn on SDK tracing from a config file.
	 */
	public VcsApi(Context context) {
		super(context);
		// The application context is kept instead of the given one, so a passed Activity is not
		// retained by this object.
		mcontext=context.getApplicationContext();
		VcsBridgeUtilInit(context);
		openAudio(true);
		openVideo(true);
		openVOI(true);
		String myfilepath=getSD()+"/Download";
		File file=new File(myfilepath);
		if(!file.exists()){
			// mkdir creates only the last folder level, so nothing is created if the external
			// storage root is missing.
			file.mkdir();//不存在就创建文件夹
		}
		
		setMydebugFile(myfilepath);
		Mylog.sendlog("myfilepath====="+myfilepath);
		
		// When Download/config.db exists, it is read as an ini file. A printmask value under DB
		// longer than 6 characters is used as the trace log file at level 3.
		if(fileIsExists(myfilepath+"/config.db") ){
			
			Mylog.sendlog("file=====::"+myfilepath+"/config.db");
			MyIniFile ini=new MyIniFile(new File(myfilepath+"/config.db"));
	        String dbname = ini.getValue("DB", "printmask");
	        if(dbname.length() > 6){
	        	openSDKTrace(dbname,3);
	        }
		}
		Mylog.sendlog("iKK ::"+AndroidID()+" "+isLowEncoder());
        // mask640P turns on only when isLowEncoder() is true and AndroidID() matches this exact
        // string; every other device keeps caller-chosen sizes.
        if(isLowEncoder() && AndroidID().equals("FRD-AL00"))
        {
        	mask640P=true;
        }
        needflush=false;
	}
	
	
	
	/**
	 * 获取编译版本
	 * 无参数
	 */
	public String VCS_getVersion() {
		return getSDKVersion();
	}
	
	
	/**
	 * 获取日志
	 * 无参数
	 */
	public String VCS_getDebugstr() {
		return getSDKDebugstr();
	
	}
	
	
	/**
	 * 获取返回码
	 * 无参数
	 */
	public String VCS_getReturnstr() {
		return getSDKReturnstr();
	
	}
	
	/**
	 * SDK日志打开
	 * * * * * * *** * * * * * * * * * * * * * * * * * * * * *
	 * * * level 0 : TRACE_SEVERITY_FATAL 
	 * * * level 1 : TRACE_SEVERITY_ERROR 
	 * * * level 2 : TRACE_SEVERITY_STATE 
	 * * * level 3 : TRACE_SEVERITY_INFO 
	 * * * level 4 : TRACE_SEVERITY_DETAIL 
	 * * * level 5 : TRACE_SEVERITY_DEBUG
	 * * * * * * *** * * * * * * * * * * * * * * * * * * * * *
	 */
	public int VCS_openTrace(String logfile,int level) {
		return openSDKTrace(logfile,level);

	}
	
	
	/**
	 * SDK日志关闭
	 * 无参数
	 */
	public int VCS_closeTrace() {
		return closeSDKTrace();

	}
	
	
	/**
	 * 创建token
	 * 注册sdk
	 */
	public void VCS_CreateToken(String token) {
	   CreateSDKToken(token);
	}
	
	/**
	 * 注册sdk
	 */
	public void VCS_RegisterSDK(){
		RegisterSDK();
	}
	/**
	 * 初始化SDK
	 * 无参数
	 */
	public int VCS_Init(){
			return SDKInit();
	}
	
	/**
	 * SDK退出
	 * 无参数
	 */
	public int VCS_Cleanup()
	{
		// Camera resources are released before SDKCleanup. Screen recording is stopped afterwards
		// and the context dropped, so the object cannot be reused for camera or toast work.
		if(cameraGrap != null)
		{
			cameraGrap.unregisterConfigChangeReceiver();
			cameraGrap.closeCamera();
			cameraGrap.destroy();
			cameraGrap=null;
		}
		int ret=SDKCleanup();
		stopScreenRecording();
		mcontext=null;
		return ret;
	}
	
	/**
	 * SDK创建输出
	 * 输入：
	 * width：视频的宽度
	 * height：视频的高度
	 * framerate：视频的帧率
	 * bitrate：视频的码率
	 * iFrame：I帧频率
	 */
	public int VCS_CreateVideoOutput(int width,int height,int framerate,int bitrate,int iFrame)
	{	
		// With mask640P every requested size becomes 640x480; for example, 1280x720 is encoded as
		// 640x480.
		if(mask640P)
		{
			width=640;
			height=480;
		}
		this.routWidth=width;
		this.routHeight=height;
		orgBitrate=bitrate;
		myfps=framerate;
		key_frame=iFrame;
		createOut=true;
		defaultOutWidth=width;
		defaultOutHeight=height;
		// Baseline for the frame timestamps in hkcompressYUV; a frame pushed 2 s after this call
		// gets a pts of about 2,000,000 microseconds.
		mPresentTimeUs = System.nanoTime() / 1000;
		return SDKCreateVideoOutput(width, height, framerate, bitrate, iFrame);
	}
	
	/**
	 * 创建音频输出
	 */
	public int VCS_CreateAudioOutput(int bitrate)
	{
		return SDKCreateAudioOutput(bitrate);
	}
	
	/**
	 * 关闭所有输出
	 */
	public void  VCS_CloseOutput(int outputID,boolean closeAll)
	{
		// outputID is not consulted. closeAll=true makes hkcompressYUV and VCS_PushVideoStream
		// return -1, and false lets frames through again.
		this.closeOutput=closeAll;
		if(closeOutput && outAudio){
			// Runs only when closing everything while audio sending is enabled, and calls the
			// single-argument SDKEnableSendAudio overload.
			SDKEnableSendAudio(1);
			return;
		}
		
	}
	
	/**
	 * VCS_SetOutputAgc
	 */
	public int  VCS_SetOutputAgc(int outputID,int enable)
	{
		
		return SDKSetOutputAgc(outputID, enable);
	}
	
	/**
	 * VCS_SetOutputAec
	 */
	public int  VCS_SetOutputAec(int outputID,int enable)
	{
		return SDKSetOutputAec(outputID, enable);
	}
	/**
	 * VCS_SteOutputDen
	 */
	public int  VCS_SteOutputDen(int outputID,int denlevel)
	{
		
		return SDKSteOutputDen(outputID, denlevel);
	}
	/**
	 * VCS_SteOutputVAD
	 */
	public int  VCS_SteOutputVAD(int outputID,int enablevad)
	{
		// Any positive value enables VAD and zero or a negative value disables it. The input is
		// returned unchanged as the result.
		if(enablevad>0){
			openVAD(true);
		}
		else
		{
			openVAD(false);
		}
		return enablevad;
	}
	
	/**
	 * 创建会议
	 * 输入：地址、端口（为0时不拼接端口）、会议ID、token
	 */
	public int VCS_CreateRoom(String Url,int port,String conferenceID,String token)
	{
		String thurl=Url+":"+port;
		if(port==0){
			thurl=Url;
		}
		if(thurl.startsWith("rtmp://"))
		{	
			// Nothing in this class resets isRtmppush, so it stays true for the rest of the
			// instance.
			isRtmppush=true;
		}
		return SDKCreateRoom(thurl, conferenceID, token);
		
	}
	
	/**
	 * 设置会议事件监听
	 */
	public int VCS_SetRoomEvent(int roomID,IVCSCB cb,Context context)
	{
		return SDKSetRoomEvent(roomID, cb, context);
	}
	
	//SDKEncodeEvent
	public void VCS_SetEncodeEvent(ErrListener cb)
	{
		 SDKEncodeEvent(cb);
	}
	
	
	/**
	 * 设置getpic发回
	 */
	public int VCS_SetPicDataEvent(int roomID,IVCSCB cb,Context context)
	{
		return SDKSetPicDataCb(roomID, cb,context);
	}
	
	/**
	 * 加入会议
	 */
	public int VCS_JoniRoom(int roomID,int nType)
	{
		// join is set before the SDK call, so frames are accepted from this point even if joining
		// fails. The stored maximum bitrate is applied again on every join.
		join=true;
		this.setMYMaxBitrate(myMaxBitrate);
		return SDKJoniRoom( roomID,  nType);
	}
	
	/**
	 * 退出会议
	 */
	public int VCS_ExitRoom(int roomID)
	{
		// Clearing join stops all frame pushing at once. OSD resources are released only if
		// VCS_addOSD enabled them.
		join=false;
		if(addOSD){
			SDKreleaseOSD();
			addOSD=false;
		}
		
		return SDKExitRoom(roomID);
	}
	
	
	/**
	 * 会议发送信息
	 */
	public int VCS_SendMessage(int roomID,int DestId,String mystr)
	{
		return SDKSendMessage(roomID, DestId, mystr);
	}
	
	
	
	/**
	 * 启动/停止发送视频
	 */
	public int VCS_EnableSendVideo(int roomID,int roomUserSerial,int isEnable)
	{
		return SDKEnableSendVideo(roomID, roomUserSerial, isEnable);
	}
	
	
	/**
	 * 启动/停止发送音频
	 */
	public int VCS_EnableSendAudio(int roomID,int roomUserSerial,int isEnable)
	{
		// outAudio is updated so that VCS_CloseOutput knows whether audio was being sent.
		if(isEnable>0)
		{
			this.outAudio=true;
		}
		else
		{
			this.outAudio=false;
		}
		return SDKEnableSendAudio(roomID, roomUserSerial, isEnable);
	}
	
	
	/**
	 * 启动/停止接收视频
	 */
	public int VCS_EnableRecvVideo(int roomID,int roomUserSerial,int isEnable)
	{
		return SDKEnableRecvVideo(roomID, roomUserSerial, isEnable);
	}
	
	
	/**
	 * 启动/停止接收音频
	 */
	public int VCS_EnableRecvAudio(int roomID,int roomUserSerial,int isEnable)
	{
		return SDKEnableRecvAudio(roomID, roomUserSerial, isEnable) ;
	}
	
	/**
	 * 停止发送音视频
	 */
	public int VCS_StopSendAudioAndVideo(int roomID)
	{
		return SDKStopSendAudioAndVideo(roomID);
	}
	
	
	/**
	 * 设置丢包计算
	 */
	public int VCS_SetRoomPlc(int roomID,int plc)
	{
		return SDKSetRoomPlc(roomID, plc);
	}
	
	
	/**
	 * 设置码率
	 */
	public int VCS_SetRoomXBitrate(int roomID,int bitrate)
	{
		return SDKSetRoomXBitrate(roomID, bitrate);
	}
	
	/**
	 * 设置是否启用延时抖动
	 */
	public void VCS_SetRoomXdelay(boolean enable)
	{
		SDKxDelay(enable);
	}
	
	
	/**
	 * //采集选择录音设备  (1)麦克风输入；(5)手机输出；(6)接收对端数据；(7)录屏数据；(8)本地文件；
	 * 设置所有接口都采用同样的采样率
	 */
	public void VCS_setAudioSamplerate(int samples)
	{
		SDKsetAudioSamplerate(samples);
	}
	
	
	/**
	 * //采集选择录音设备  (1)麦克风输入；(5)手机输出；(6)接收对端数据；(7)录屏数据；(8)本地文件；
	 * 设置所有接口都采用同样的音频声道：2 ,即立体声
	 */
	public void VCS_setAudioChannels(int channels)
	{
		SDKsetAudioChannels(channels);
	}
	
	
	/**
	 * 获取硬件编解码支持情况
	 * 输入编解码支持情况 bit0：是否支持硬编 bit1：是否支持硬解
	 */
	public int VCS_getHWSupport(){
		 return (SDKgetSupportHw());
	}
	
	/**
	 * 设置硬件解码参数
	 * 输入：是否支持硬解
	 */
	public int VCS_setUseHwDecoder(boolean usehw){
		return SDKuseHwDecoder(usehw);
	}
	
	
	/**
	 *使用extern解码器对象
	 *输入：是否支持硬解
	 */
	public int VCS_UseExtHwDecoder(boolean usehw){
		int ret=-1;
		ret=useextHwDecoder(usehw) ;
		return ret;
	}
	
	
	/**
	 *	获取当前音视频解码器 0：软件解码 1：硬件解码 2：外部默认解码器
	 *	返回：解码器类型
	 */
	public int VCS_getCurrentDecoder(){
		int ret=-1;
		ret=SDKgetCurrentDecodec() ;
		return ret;
	}
	
	
	/**
	 *暂停发送音视频
	 */
	public int VCS_SendPause(int roomid){
		int ret=-1;
		ret=SDKSendPause(roomid);
		return ret;
	}
	
	/**
	 *获取需要重传的SEQ
	 */
	public void VCS_GetUploadStatus(){
		SDKGetUploadStatus();
	}
	
	/**
	 *获取回调的视频/音频序列号
	 */
	public void VCS_GetRecvStatus(){
		SDKGetRecvStatus();
	}
	
	
	/**
	 *设置直播推流输出
	 */
	public int VCS_SetRoomOutput(int roomID,int nType){
		int ret=-1;
		ret=SDKSetRoomOutput(nType,roomID);
		return ret;
	}
	
	
	/**
	 * 用于取出客户端编码后缓冲中未发送的的视频流
	 */
	public void VCS_getClientFrame(){
		 SDKgetClientFrame();
	}
	
	
	/**
	 *设置输出音频文件音量的大小
	 */
	public void VCS_setVolumePlayer(int volume){
		SDKsetVolumePlayer(volume);
	}
	
	/**
	 * 设置是否添加OSD及对应的Handler
	 */
	public void  VCS_addOSD(boolean addosd,Handler mY){
		addOSD=addosd;
		mhandler=mY;
	}
	
	/**
	 * 设置使用前置或后置摄像头
	 * 返回：无
	 */
	public void setDefaultBackCamera(boolean back){
		// Only the stored default and the SDK camera id change; an open camera is not switched.
		defaultCak=back;
		if(defaultCak){
			setCameraId(0);
		}
		else{
			setCameraId(1);
		}
	}
	

	/**
	 * 返回当前的摄像头类型
	 * 返回：是否是后置
	 */
	public boolean isDefaultCak(){
		// cameraGrap is checked first. For camera2Helper, only id 0 counts as back. With neither
		// object the result is false.
		if(cameraGrap!=null)
		{
			return cameraGrap.isBackCamera();
		}
		else if(camera2Helper!=null)
		{
			if(camera2Helper.getCameraId() == 0)
				return true;
		}
		return false;
	}

	/**
	 * 返回当前的摄像头ID
	 * 返回：ID
	 */
	public int getCameraId(){
		if(cameraGrap!=null)
		{
			return cameraGrap.getCameraId();
		}
		else if(camera2Helper!=null){
			return camera2Helper.getCameraId();
		}
		// Falls back to 1 when no camera object exists.
		return 1;
	}
	
	
	/**
	 * 设置摄像头的旋转角度
	 * 相机旋转
	 */
	public void setRotation(int degree){
		// Only stored; it reaches the camera on the next VCS_InitCamera.
		cameraDegree=degree;
		
	}
	
	
	/**
	 * 设置是否镜像
	 * 是否镜像摄像头数据
	 * 返回：无
	 */
	public void setMirror(boolean enable){
		isMirror=enable;
		
	}

	
	/**
	 * 设置自己旋转角度
	 * 输入摄像头（之后）旋转角度 
	 * 返回：无
	 */
	public void setDegree(int mdegree){
		degree=mdegree;
		
	}
	
	
	/**
	 * 设置模式
	 * 返回：无
	 */
	public void setMode(int mmode){
		mode=mmode;	
	}
	
	
	/**
	 * 设置采集预览大小
	 * 返回：无
	 */
	public void setPreViewSize(int width,int height){
		
		defPreWidth=width;
		defPreHeight=height;
		// The mask640P override runs after storing the caller's values, so it always wins.
		if(mask640P)
		{
			defPreWidth=640;
			defPreHeight=480;
		}
	}
	
	
	/**
	 * 获取实时相机采集宽度
	 */
	public int getRealWidth(){
		// With a camera object this reads its current size; otherwise it returns the size of the
		// last pushed frame, or the 320x240 default.
		if(cameraGrap!=null){
			realWidth=cameraGrap.getCurrentWidth();
		}
		
		return realWidth;
	}
	
	
	/**
	 * 获取实时相机采集高度
	 */
	public int getRealHeight(){
		if(cameraGrap!=null){
			realHeight=cameraGrap.getCurrentHeight();
		}
		
		return realHeight;
	}
	
	/**
	 * 设置真实宽度监听
	 */
	public void VCS_SetRealSizeListen(realPreviewSize crel){
		if(cameraGrap!=null){
			cameraGrap.setOnRealSizeListen(crel);
		}
		if(camera2Helper!=null){
			camera2Helper.setOnRealSizeListen(crel);
		}
	}
	
	
	/**
	 * 设置相机回调
	 * 
	 */
	public void VCS_SetCameraCallbak(CameraFrame cb){
		// The callback is stored first so that a camera created later by VCS_InitCamera also
		// receives it.
		mCB=cb;
		if(cameraGrap!=null){
			cameraGrap.setmCameraCb(mCB);
		}
		if(camera2Helper!=null){
			camera2Helper.setCameraCb(mCB);
		}
	
	}
	

	/**
	 * 关闭摄像头采集
	 * 
	 */
	public  void VCS_CloseCamera(){
		// Callbacks are detached before closing, so no frame arrives during teardown.
		// camera2Helper is released and dropped, while cameraGrap is kept for reuse by
		// VCS_InitCamera.
		if(!externalframe){
			if(cameraGrap!=null)
			{
				cameraGrap.setOnFrameCB(null);
				cameraGrap.setmCameraCb(null);
				cameraGrap.closeCamera();
			}
			if(camera2Helper!=null)
			{
				camera2Helper.setOnFrameCB(null);
				camera2Helper.setCameraCb(null);
				camera2Helper.UnregisterBroadcast();
				camera2Helper.stop();
				camera2Helper.release();
				camera2Helper=null;
			}
			// tempW is reset so the next frame re-creates the encoder output even if the size is
			// unchanged.
			doFlush();
			tempW=0;
			if(isFirstCamera == false)
				isFirstCamera=true;
		}
	
	}
	
	
	/**
	 * 初始化摄像头采集
	 * 
	 */
	public  void VCS_InitCamera(Object denpendon,boolean useCamera2){
		// Does nothing while external frames are in use. Every call reapplies the stored preview
		// size, facing, rotation, fps and callbacks to the camera object.
		if(!externalframe){
			//只实例化一次
			if(cameraGrap==null){
				// Only the first call creates the camera, so useCamera2 has no effect on later
				// calls.
				cameraGrap=new CameraGrap(mcontext,useCamera2);
			}
			//设置高宽
			cameraGrap.setPreViewSize(defPreWidth, defPreHeight);
			cameraGrap.setDefaultCamera(defaultCak);
			cameraGrap.csetRotation(cameraDegree);
			cameraGrap.setFps(camerafps);
			// Registers this object as the frame callback, which routes frames into onFrame.
			cameraGrap.setOnFrameCB(this);
			//摄像头数据源，
			cameraGrap.setmCameraCb(mCB);
			cameraGrap.setOnRealSizeListenext(cameraRealSize);
			
		}
	}
	
	
	/**
	 * 开始采集摄像头
	 * 注意都必须在onresume中进行
	 */
	public boolean OpenCamera(){
		// Returns false when no camera object exists. camera2Helper.start has no result, so that
		// path always reports true.
		boolean ret=false;
		if(cameraGrap!=null)
		{
			ret=cameraGrap.startGrap();
		}
		else if(camera2Helper!=null)
		{
			camera2Helper.start();
			ret=true;
		}
		return ret;
	}
	
	
	/**
	 * 开始预览
	 * 必须在界面渲染后或者surfaceview对象产生之后才执行
	 */
	public void startCameraPreview(){
		if(cameraGrap!=null){
			cameraGrap.mystartPreview();
			cameraGrap.InitCView();
		}
		if(camera2Helper!=null){
			camera2Helper.mystartPreview();
		}
	}
	
	/**
	 * 关闭预览
	 * 必须在界面渲染后或者surfaceview对象产生之后才执行
	 */
	public void stopCameraPreview(){
		if(cameraGrap!=null)
		{
			cameraGrap.mystopPreview();
		}
		if(camera2Helper!=null)
		{
			camera2Helper.mystartCapture();
		}
	}
	
	
	/**
	 * 开始视频回调
	 * 可以u在相机开启就执行这个命令
	 */
	public void startCapture(){
		// After a camera has been closed once, restarting capture sets needflush.
		if(cameraGrap!=null){
			cameraGrap.mystartCapture();
			if(isFirstCamera==true){
				needflush=true;
			}
		}
		if(camera2Helper!=null)
		{
			camera2Helper.mystartCapture();
		}
	}
	
	
	/**
	 * 关闭视频回调
	 * 可以u在相机开启就执行这个命令
	 */
	public void stopCapture(){
		if(cameraGrap!=null){
			cameraGrap.mystopCapture();
		}
		if(camera2Helper!=null)
		{
			camera2Helper.mystopCapture();
		}
	}
	
	/**
	 * 切换前后台后恢复,需要在界面管理中进行处理
	 */
	public void onResumeCamera(){
		// cameraGrap gets its own resume handling, while camera2Helper is restarted with stop
		// followed by start.
		if(cameraGrap!=null){
			cameraGrap.onResume();
		}
		if(camera2Helper!=null)
		{
			camera2Helper.stop();
			camera2Helper.start();
		}
	}
	
	/**
	 * 开启关闭闪光灯
	 */
	public void VCS_Camera_Light(boolean open){
		if(cameraGrap!=null){
			cameraGrap.switchLight(open);
		}
		if(camera2Helper!=null)
		{
			camera2Helper.switchLight(open);
		}
	}
	
	/**
	 * 摄像头前后切换
	 * 输入：是否需要是前置相机 
	 */
	public void VCS_switchCamera(boolean front){
		// Both camera objects are switched and refocused at (100,100).
		if(!externalframe){
			Point txPoint=new Point(100,100);
			if(cameraGrap!=null){
					cameraGrap.SwitchCamera(front);
			}
			if(cameraGrap!=null){
				cameraGrap.setmCameraFocus(txPoint);
			}
			if(camera2Helper!=null)
			{
				camera2Helper.SwitchCamera(front);
				camera2Helper.setmCameraFocus(txPoint);
			}
			// defaultCak is flipped from its previous value rather than taken from front, and the
			// SDK camera id follows it.
			defaultCak=!defaultCak;
			if(defaultCak){
				setCameraId(0);
			}
			else{
				setCameraId(1);
			}
		}
	}
	
	
	/**
	 * 根据摄像头ID切换摄像头
	 */
	public void VCS_switchCameraById(int id){
		// Only cameraGrap is switched here. The SDK camera id takes the given id directly, and
		// defaultCak is left unchanged.
		if(!externalframe){
			Point txPoint=new Point(100,100);
			if(cameraGrap!=null){
				 cameraGrap.SwitchCameraById(id);
			}
			if(cameraGrap!=null){
				cameraGrap.setmCameraFocus(txPoint);
			}
			setCameraId(id);
		}
	}
	
	
	/**
	 * 外部输入流使用API
	 * 此函数用于外部yuv图像推送给SDK编码前处理
	 * 入参为YUV图片数据
	 * 返回：1 成功 / -1 未加入会议、输出已关闭、数据为空或丢帧 / -2 未创建输出
	 **/
	public int VCS_PushVideoStream(int cameraIndex, byte[] videoData, int Width, int Height, int angle, int okHeight, long pts){
		// Checks join and closeOutput before hkcompressYUV; that method checks them again and then
		// returns 1, -1 for null data or a dropped frame, or -2 without an output. angle and
		// okHeight are not passed on.
		if (!join) return -1;
		if (closeOutput) return -1;//手动关闭输出
		return hkcompressYUV(cameraIndex, videoData, Width, Height, this.routWidth, this.routHeight, pts);
	}
	
	
	
	/*实时视频回调*/
	/*@params:camerain 摄像头数据 
	* param width 宽
	* param height 高
	* param pts 时间戳，
	* 
	*/
	@Override
	public void onFrame(byte[] camerain, int width, int height, long pts) {
		
		// Called by the camera for each captured frame.
		if(printfmask){
			printfmask=false;
			Mylog.sendlogD("onFrame camera real size  "+width+"  x "+height+" out size "+defaultOutWidth+" "+defaultOutHeight+" "+outWidth+" x "+outHeight);
		}
		
		// Frames pushed through VCS_InputData take priority, so camera frames are dropped while
		// InputData is set.
		if(InputData)
			return ;
		// Both branches make the same call, so a frame is encoded when EnableSendS is set or when
		// camera streaming has not been stopped.
		if(this.EnableSendS){
			hkcompressYUV(0, camerain, width, height,defaultOutWidth, defaultOutHeight, pts);
		}else if(stopCameraSream==false){
			hkcompressYUV(0, camerain, width, height, defaultOutWidth, defaultOutHeight, pts);
		}
		
	}
	
	
	public void VCS_InputData(byte[] YUVData,int width,int height,long pts,boolean open){
		
		// open=false switches to camera input by clearing nothing and setting InputData, then
		// returns. open=true clears InputData and encodes this frame under the same rules as
		// onFrame.
		InputData=!open;
		if(!open){
			return ;
		}
		if(this.EnableSendS){
			hkcompressYUV(0, YUVData, width, height,defaultOutWidth, defaultOutHeight, pts);
		}else	if(stopCameraSream==false){
			hkcompressYUV(0, YUVData, width, height, defaultOutWidth, defaultOutHeight, pts);
		}
	
	}
	
	/**
	 * cameraWidth/cameraHeight 为采集出来的真实宽高
	 * 采集宽高变化时，编码输出宽高跟随采集宽高
	 */
	private int hkcompressYUV(int cameraIndex,byte[] cameraData,int cameraWidth,int cameraHeight,int out_width, int out_heigth, long pts){
	       // Checks run in this order: joined, output open, record the size, non-null data, drop
	       // check, output created. The capture size is therefore stored even for frames that are
	       // later rejected.
	       int ret=-1;
	       if(!join){//加入会议后才调用这个api 
	   			return ret;
	   		}
	        if (closeOutput) return -1;//手动关闭输出
	       	realWidth=cameraWidth;
	       	realHeight=cameraHeight;
	       if(cameraData==null) return ret;
	       // shouldDrop, from the base class, decides from the caller's pts whether this frame is
	       // skipped.
	       if(shouldDrop(pts)) return ret;
	       if(!createOut)  return -2;//未创建输出
	       
	       // Timestamp in microseconds since VCS_CreateVideoOutput. The caller's pts is used only
	       // for the drop check.
	       long calcpts=  System.nanoTime()/1000-mPresentTimeUs ;
	       // The output follows the capture size. For example, the first frame after
	       // VCS_CloseCamera has tempW 0, so a 1280x720 frame re-creates the output at 1280x720,
	       // and later 1280x720 frames skip this block.
	       if(tempW !=realWidth || tempH != realHeight)
	       {
	    	    tempW=realWidth;
	    	    tempH=realHeight;
	    	    outWidth=realWidth;
	    		outHeight=realHeight;
				//按新的尺寸重新创建编码输出
				Mylog.sendlog("out size == "+outWidth+" x "+outHeight);
				SDKCreateVideoOutput(outWidth,outHeight,
				myfps, orgBitrate, key_frame);
	       }
	       if(needflush){
	    	   needflush=false;
	       }
	       // The encoder size pushed is outWidth x outHeight, which equals the capture size. 257
	       // is the camera-path type code, while the screen path passes 256.
	       pushStreamToServer2(cameraIndex,257,cameraWidth,cameraHeight,outWidth, outHeight,degree,
	        		calcpts, isMirror ,blackside,cameraData);		
	      	// Returns 1 whenever the push call is reached, regardless of what that call does.
	      	return 1;
	}
	
	
	/*获取输出的实际宽*/
	public int getRealOutWidth(){
		return outWidth;
	}
	
	/*获取实输出实际高*/
	public int getRealOutHeight(){
		return outHeight;
	}
	

	/**
	 * The screen flags are set before the join check, so even a rejected frame stops camera
	 * streaming.
	 */
	private int ScreencompressYUV(int cameraIndex,byte[] cameraData,int cameraWidth,int cameraHeight,int out_width, int out_heigth, long pts) {
		stopCameraSream=true;
		this.isCameraStream=1;
		isScreen=true;
		int ret = -1;
		if (!join){//加入会议后才调用这个api 
			return ret;
		}
	    if (closeOutput) return -1;//手动关闭输出
		this.realWidth=cameraWidth;
		this.realHeight=cameraHeight;
		 // The drop check uses the current wall-clock time in microseconds, not the frame pts.
		 if(shouldDrop(System.currentTimeMillis()*1000)) return ret;
		pushStreamToServer2(cameraIndex, 256,cameraWidth, cameraHeight, out_width, out_heigth, srotate,
				pts,smirror, sblackside,cameraData);
		return 1;
	}
	

	/**
	 * Used by the constructor for the debug folder and by saveBitmap.
	 */
	@Override
	protected String getSD() {
		return  Environment.getExternalStorageDirectory().getAbsolutePath();
	
	}


	@Override
	public void generateWarnPic(byte[] buff,int width,int height)
	{
	}

	
	@Override
	public void saveBitmap(Bitmap b) {
		
		// Each bitmap goes to a new JPEG at quality 100, named by the current millisecond. Two
		// saves within the same millisecond write to the same file.
		String path = getSD()+"/OpenGLDemo/photo/";
		new File(path).mkdirs();
		String jpegName = path + System.currentTimeMillis() + ".jpg";  
		FileOutputStream fout = null;
		try {  
			fout = new FileOutputStream(jpegName);  
			BufferedOutputStream bos = new BufferedOutputStream(fout);  
			b.compress(Bitmap.CompressFormat.JPEG, 100, bos);  
			bos.flush();  
			bos.close();  
	    } catch (IOException e) {  
	         e.printStackTrace();  
	    } finally {
	    	if (fout != null) {
	    		try {
	    			fout.close();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
	    	}
	    }  
	}

	/**
	 * 获取白平衡设置
	 */
	public List<String> VCS_getWhiteBalance(){
		// Returns null when no cameraGrap exists; the exposure getters below return 0 in that
		// case.
		if(cameraGrap!=null){
			return cameraGrap.getWhiteBalance();
		}
		return null;
	}
	
	/**
	 * 设置白平衡
	 */
	public void VCS_setWhiteBalance(String what){
		if(cameraGrap!=null){
			cameraGrap.setWhiteBalance(what);
		}
	}
	
	
	/**
	 * 获取场景
	 */
	public List<String> VCS_getSceneMode(){
		if(cameraGrap!=null){
			return cameraGrap.getSceneMode();
		}
		return null;
	}
	
	/**
	 * 设置场景
	 */
	
	public void VCS_setSceneMode(String sceneMode){
		if(cameraGrap!=null){
			cameraGrap.setSceneMode(sceneMode);
		}
	}
	
	/**
	 * 获取曝光最大值
	 */
	public int VCS_getmaxExposureCompensation(){
		if(cameraGrap!=null){
			return cameraGrap.getmaxExposureCompensation();
		}
		return 0;
	}
	
	/**
	 * 获取曝光最小值
	 */
	public int VCS_getmixExposureCompensation(){
		if(cameraGrap!=null){
			return cameraGrap.getmixExposureCompensation();
		}
		return 0;
	}
	
	/**
	 * 设置曝光度
	 */
	public void VCS_setExposureCompensation(int number){
		if(cameraGrap!=null){
			cameraGrap.setExposureCompensation(number);
		}
	}
	
	/**
	 * 判断是否有后置摄像头
	 */
	public boolean VCS_has_back_camera(){
		// Reports the system camera feature flag, which Android uses for a back-facing camera.
		// Requires mcontext, so not valid after VCS_Cleanup.
		return mcontext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
	}
	
	
	/**
	 * 判断是否有前置摄像头
	 */
	public boolean VCS_has_front_camera(){
		return mcontext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
	}

	
	/**
	 * 变焦
	 */
	public void VCS_setZoom(int targgetZoom){
		if(cameraGrap!=null){
			cameraGrap.setZoom(targgetZoom);
		}
		if(camera2Helper!=null){
			camera2Helper.setZoom(targgetZoom);
		}
	}
	
	/**
	 * VCS_setCameraFocus
	 */
	public void VCS_setCameraFocus(Point p){
		if(cameraGrap!=null){
			cameraGrap.setmCameraFocus(p);
			
		}
		if(camera2Helper!=null){
			camera2Helper.setmCameraFocus(p);
		}
	}
	
	/**
	 * 设置摄像头采集帧率
	 */
	public void setCameraFPS(int fps){
		// Stored as well as applied, so a later VCS_InitCamera uses the same rate.
		if(cameraGrap!=null){
			cameraGrap.setFps(fps);
		}
		camerafps=fps;
	}
	
	
	/**
	 * 移动频率
	 */
	public void VCS_FrequencyShifter(int orient){
		SDKuseFIH(orient);
	}
	
	
	/**
	 * 内部VAD设置
	 */
	public void VCS_SetOutPutVad(int outType,int value){
		SDKopenVad(outType,value);
	}

	// 隐藏
	public void VCS_set_picker(int outType, int value) {
		SDKpicker(outType, value);
	}

	// 增加水印文字
	public void VCS_set_filter(int outType, int value) {
		SDKfilter(outType, value);
	}

	// 隐藏
	public void VCS_set_track(int outType, int value) {
		SDKtrack(outType, value);
	}

	// 使用多直播流
	public void VCS_Use_MultiStream(boolean enable){
		SDKmultitracks(enable);
	}
	
	// 关闭高清流
	public void VCS_Close_High_Stream(boolean enable){
		SDKCloseHighStream(enable);
	}
	
	// 使用中顺模式，默认采用是抵消模式
	public void VCS_Use_Center_Inside(boolean enable){
		// Stored only; hkcompressYUV passes it to pushStreamToServer2 for each camera frame.
		blackside=enable;
	}

	/**
	 * 设置同时转码时转码参数模式
	 */
	public void VCS_setDuplteUploadConfif(List<UploadUserBean> list){
		SDKsetEncoderConfig(list);
	}

	// 主动下路指定码率流（只有多码率上传才有效）
	public void VCS_set_track_upload(int outType, int value) {
		SDKtrack_upload(outType, value);
	}

	// 动态设置视频分辨率的码率
	public void VCS_setXbitate(int width, int bitate) {
		SDKsetXbitate(width, bitate);
	}
	
	//设置视频调试模式
	public void VCS_MinEncoderSoft(boolean enable){
		SDKMinEncoderSoft(enable);
	}
	
	//调试模式下打印帧率
	public void VCS_FPSPrintDebug(boolean enable){
		 printfFPS(enable);
		if(cameraGrap!=null){
			cameraGrap.printfFPS(enable);
		}
	}
	
	//拉流默认一次下载的track
	public void VCS_setDefaultTrack(int track){
		SDKsetDefaultTrack(track);
	}
	
	//传入对应分辨率的码 返回最小码率
	public int VCS_Probe(int videoSource,int protype,int width,int bitrate){
		return SDKprobe(videoSource,protype,width,bitrate);
	
	}
	                 
	/*包括以下参数：
	#define CSID_XING 0
	#define CSID_AAC 2
	#define CSID_MP3 3
	#define CSID_SOFTSPEEX 11
	*/
	public int VCS_setAudioEncodeType(int type){
		return SDKsetAudioEncodeType(type);
	}
	
	public void VCS_setDebugLog(String st){
		SDKsetDebugLog(st);
	}
	
	//保存最后实时流的十几帧数据
	public void VCS_setSaveFrameForTest(int save,String path){
		// The save path is always set; the save request is sent only when save is positive.
		SDKsetsavePath(path);
		if(save<=0)
		{
			return;
		}
		SDKsaveStreamForTest(1, 1, 1);
	}
	
	public void VCS_setMinStreamInfo(int w,int h,int syn){
		SDKsetMinStreamInfo(w,h,syn);
	}
	//踢人
	public void VCS_kickout(int id){
		SDKkickout(id);
	}

	//停止采集摄像头数据
	public void VCS_StopPushCameraStream(boolean stop){
		// Ignored while screen sharing is active, so a screen session cannot be overridden.
		// Otherwise isCameraStream becomes 0 when stopped and 1 when resumed.
		if(isScreen){
			return ;
		}
		stopCameraSream=stop;
		isCameraStream=stopCameraSream?0:1;
	}
	
	//svc码率控制
	public void birate_tes(int bitrate){
		xbirate_test(bitrate);
	}
	
	//解析流性能查看
	public void printfrack(String urls){
		
		trackPrintf(urls);
	}
	
 	//获取本地声音帧，SDK获取不进行处理，需要进行处理
	public void VCS_openLocalAudioFrame(boolean enable)
	{
		SDKopenLocalAudioFrame(enable);
	}
 	//获取本地声音帧，SDK获取不进行处理，需要进行处理
	public void openLocalAudioFrame(boolean enable)
	{
		SDKopenLocalAudioFrame(enable);
	}
	
	//设置会议音视频数据帧回调上
	public void VCS_setLocalOnFrame(LocalVideoOnFrame vonFrame,LocalAudioOnFrame aonFrame){
		SDKsetLocalVideoOnFrame(vonFrame);
		SDKsetLocalAudioOnFrame(aonFrame);
	}
	
	public int setLocalAudioOnFrame(LocalAudioOnFrame myonFrame)
	{
		SDKsetLocalAudioOnFrame(myonFrame);
		return 0;
	}
	
	public int setLocalVideoOnFrame(LocalVideoOnFrame addFrame)
	{
		SDKsetLocalVideoOnFrame(addFrame);
		return 0;
	}
	
	//SDKselectEnCodec 
	public int VCS_getEncoderCounts()
	{
		return SDKselectEnCodec();
	}
	
	public void VCS_setSoftEncoderLevel(int level)
	{
		SDKsetSoftEncoderLevel(level);
	}
	
	public void VCS_UserSoftEncoder(boolean soft){
		SDKUserSoftEncoder(soft);
	}
	
	 /**
	  * Any screen frame stops camera streaming. Format 128 (I420 per the branch comment) goes to
	  * ProcessScreenFrame, and any other format goes to pushScreenFrame.
	  */
	 @Override
	public void onScreenFrame(byte[] yuvbuff,int width,int height,int format,long pts,int rotation, int fixrotion,int screenW,int screenH)
	 {
		 stopCameraSream=true;
		 if(mPosScreenAngle != rotation){
			 mPosScreenAngle=rotation;
		 }
		 if(format==128){//I420格式
			 ProcessScreenFrame(yuvbuff,width ,height ,  pts,  fixrotion, screenW, screenH);
		 }
		 else{//RGBA 格式
			pushScreenFrame(0, yuvbuff, width, height, pts);
		 }
	} 
	@Override
	public void onScreenOrientation(int ori){
		// 0, 90, 180 and 270 each map to a fixed label constant. Any other angle keeps the
		// 0-degree label.
		int mscreenOri=0x45534E30;//默认0度
		switch(ori)
		{
			case 0:	break;
			case 90:  
				mscreenOri=0x45534E39 ; break;
			case 180: mscreenOri=0x45534E31 ; break;
			case 270: mscreenOri=0x45534E32 ; break;
		}
		
		set_SEI_label_for_track(mscreenOri,isCameraStream,true);
	}
	
	
 	/**
 	 * Same label call as onScreenOrientation, but with false as the last argument and the caller's
 	 * value passed through unmapped.
 	 */
 	public void VCS_Update_SEI(int ori){
 		set_SEI_label_for_track(ori,isCameraStream,false);
 	}
	 
	
	/**
	 * Only pts and the pixel data reach the SDK; the index and size arguments are not forwarded.
	 */
	private void pushScreenFrame(int cameraIndex, byte[] cameraData, int cameraWidth, int cameraHeight, long pts) {
		
		stopCameraSream=true;
		SDKpushScreenFrame(  pts, 2,   cameraData);
		
	}
	
	
	public interface ScreenRecordListener{
		//录屏状态信息
		void SRecorderInfo(int code, String info);
	}
	
	/**
	 * Code 145 returns to camera mode: camera streaming resumes, the screen flags clear and the
	 * main bitrate is reset with 0. Every code is then passed to the listener.
	 */
	public void onStatusinfo(int code, String info){
		if(code==145)//停止录屏
		{
			stopCameraSream=false;
			this.isScreen=false;
			isCameraStream=0;
			 setMainBitrate(0);
		}
		if(mListenr !=null)
			mListenr.SRecorderInfo(code, info);
		
	}
	
	
	/**
	 * Stores the value and applies it at once as the main bitrate.
	 */
	public void resetScreenBitrate(int screenBitrate){
		 this.screenBitrate=screenBitrate;
		 setMainBitrate(this.screenBitrate);
	}
	
	/**
	 * Only the application context is kept. This object registers as the recorder's frame
	 * listener, so screen frames reach onScreenFrame.
	 */
	public void VCS_InitScreenRecorder(Context context){
		if(!externalframe){
			context=context.getApplicationContext();
			ikRecorder = new IKRecorder(context,this);
			setIKScreenRecordListener(this);
		}
	}
	
	public void setOnScreenFrameCb()
	{
		if(!externalframe)
			setIKScreenRecordListener(this);
	}
	
	public void setOutputPath(String outputPath){
		if(ikRecorder!=null)
			ikRecorder.setOutputPath(outputPath);
	}

	public void setFileName(String fileName) {
		if(ikRecorder!=null)
			ikRecorder.setFileName(fileName);
	}

	public void setAudioBitrate(int audioBitratePerSecond) {
		if(ikRecorder!=null)
			 ikRecorder.setAudioBitrate(audioBitratePerSecond);
	}

	public void setAudioSamplingRate(int audioSamplingRate) {
		if(ikRecorder!=null)
			ikRecorder.setAudioSamplingRate(audioSamplingRate);
	}

	public void isAudioEnabled(boolean shouldRecordAudio) {
		if(ikRecorder!=null)
			ikRecorder.isAudioEnabled(shouldRecordAudio);
	}

	public void setAudioSource(String audioSource) {
		if(ikRecorder!=null)
			ikRecorder.setAudioSource(audioSource);
	}
	
	public void recordHDVideo(boolean recordHdVideo) {
		if(ikRecorder!=null)
			ikRecorder.recordHDVideo(recordHdVideo);
	}
	
	
	public void setVideoEncoder(String videoEncoder) {
		if(ikRecorder!=null)
			ikRecorder.setVideoEncoder(videoEncoder);
	}

	public void setVideoFrameRate(int videoFrameRatePerSecond) {
		// The SDK screen fps is updated only when a recorder exists, keeping it in step with the
		// recorder.
		if(ikRecorder!=null)
		{
			ikRecorder.setVideoFrameRate(videoFrameRatePerSecond);
			set_screenfps(videoFrameRatePerSecond);
		}
	}
	
	public void setSizealterable(boolean altarble){
		if(ikRecorder!=null)
			ikRecorder.setalterable(altarble);
	}

	public void setVideoBitrate(int videoBitratePerSecond) {
		if(ikRecorder!=null)
		{
			ikRecorder.setVideoBitrate(videoBitratePerSecond);
			set_ScreenBitrate(videoBitratePerSecond);
		}
	}


	public void setOutputFormat(String outputFormat) {
		if(ikRecorder!=null)
			 ikRecorder.setOutputFormat(outputFormat);
	}
	
	public void setScreenDimensions(int screenW, int screenH) {
		// The stored dimensions change only when a recorder exists, so calls made before
		// VCS_InitScreenRecorder are lost.
		if(ikRecorder!=null)
		{
			this.screenW = screenW;
			this.screenH = screenH;
			ikRecorder.setScreenDimensions(screenW, screenH,mcontext);
		}
     
	}
	
	/**
	 * Steps run in order: register the frame callback, apply the 640x360 size if forced, register
	 * the bitrate listener once, then start. Without a recorder a toast is shown and myInterrupt
	 * runs.
	 */
	public void startScreenRecording(Intent intent, int resultCode, Activity activity) {
		if(!externalframe){
			if(ikRecorder != null)
			{
				setOnScreenFrameCb(); 
				if(mask640P)
				{
					this.screenW=640;
					this.screenH=360;
					ikRecorder.setScreenDimensions(this.screenW, this.screenH,mcontext);
				}
				if(isXL==false)
				{
					isXL=true;
					setXlisten();
				}
				ikRecorder.startScreenRecording(intent, resultCode, activity);
			} 
			else {
				showLongToast("录屏失败");
				myInterrupt(); 
			}
		}
	}
	
	/**
	 * Returns to camera mode by clearing stopCameraSream and resetting the main bitrate with 0, as
	 * status code 145 does. isScreen is left unchanged.
	 */
	public void stopScreenRecording() {
		if(!externalframe){
			if(ikRecorder != null){
				ikRecorder.stopScreenRecording();
			}
			this.myInterrupt();
			stopCameraSream=false;
			setMainBitrate(0);
		}
	}
	
	/**
	 * After this, VCS_InitScreenRecorder must run again before recording. The screen listener is
	 * dropped too.
	 */
	public void releaseScreenRecord(){
		if(!externalframe){
			if(ikRecorder!=null){
				ikRecorder.stopScreenRecording();
				ikRecorder.release();
			}
			this.myInterrupt();
			ikRecorder=null;
			mListenr=null;
		}
	}
	
	/**
	 * Reports false when no recorder exists.
	 */
	public boolean isBusyRecording() {
		return ikRecorder == null ? false : ikRecorder.isBusyRecording();
	}

	public void setNotificationSmallIcon(int notificationSmallIconId) {
		
		if(ikRecorder!=null)
			 ikRecorder.setNotificationSmallIcon(notificationSmallIconId);
	}
	public void shouldShowNotification(boolean shouldShowNotification) {
		if(ikRecorder!=null)
			 ikRecorder.shouldShowNotification(shouldShowNotification);
	}

	public void setNotificationTitle(String notificationTitle) {
		if(ikRecorder!=null)
			ikRecorder.setNotificationTitle(notificationTitle);
	}

	public void setNotificationDescription(String notificationDescription) {
		if(ikRecorder!=null)
		ikRecorder.setNotificationDescription(notificationDescription);
	}

	public void setNotificationButtonText( String notificationButtonText) {
		if(ikRecorder!=null)
		ikRecorder.setNotificationButtonText(notificationButtonText);}
	
	
	public void setScreenRecordListener(ScreenRecordListener Listen){
    	
    	mListenr=Listen;
    	
    }
	
	public void setScreenRecoderMode(int isHardEncoder){
		if(ikRecorder!=null)
			ikRecorder.setScreenRecoderMode(isHardEncoder);
			
	}
	
	/**
	 * Completion is reported to the listener as code 100 with info "stop".
	 */
	@Override
	public void IKRecorderOnComplete() {
		if(mListenr !=null)
			mListenr.SRecorderInfo(100, "stop");
		myInterrupt();
	}


	/**
	 * Every error goes to the listener; only codes 145 and 146 also run myInterrupt.
	 */
	@Override
	public void IKRecorderOnError(int what, String info) {
		if(mListenr !=null)
			mListenr.SRecorderInfo(what, info);
		if(what==145 || what==146){
			this.myInterrupt();
		}
	}
	
	
	private void showLongToast(String warningText)
	{
	   Toast.makeText(mcontext.getApplicationContext(), warningText, Toast.LENGTH_LONG).show();
	}

	
	
	public void setIKScreenRecordListener(ScreenListener screenListemer){
	
		if(ikRecorder!=null)
			ikRecorder.setIKRecorderListener(screenListemer);
		
	}
	
	public void setScreenStream_Rotate(int rotate){
		srotate=rotate;
	}
	
	public void setScreenStream_mirror(boolean mirror){
		smirror=mirror;
	}
	
	//设置屏幕流是否自动补黑边
	public void setScreenStream_autofixside(boolean fix){
		sblackside=fix;
	}
	
	public void VCS_Set_SEI_label(int lable,int track){
		set_SEI_label(lable,track);
		
	}
 	
	public void VCS_openVoiceExci(boolean open){
		SDKopenVoiceExci(open);
	}
	
	//指定sync类型，其他流同步到指定类型里
	public void VCS_set_track_sync(int tracktype,int packid){
		SDKSynctrack(tracktype,packid);
	}

 	public void setScreenXbit(boolean fix){
 		if(ikRecorder!=null)
			ikRecorder.setXbit(fix);
 	}
 	
 	/**
 	 * Registers a bitrate listener whose onXbit does nothing.
 	 */
 	private void setXlisten(){
 		setXbitrateListen(new XbitrateListen(){

			@Override
			public void onXbit(int cut)
			{
			}
		});
 	}
 	/**
 	 * Forwards the level to the recorder's adaptive control; does nothing without a recorder.
 	 */
 	private void setScreenXbitLeve(int cut){
 		if(ikRecorder != null)
			ikRecorder.adaptive(cut);
 	}
 	


	public void VCS_No_Pick_Audio(int no) {
		no_pick_audio(no);
	}
	
	
	public void VCS_GetAudioRecvStatus() {
		getAudioStatuinfo();
	}
	
	public void VCS_SetAudioEventCallback(AudioStatusInfo audioInfo) {
		setAudioStatuinfo(audioInfo);
	}
	
	//把内部的横竖屏切换通知到调用者
	public void VCS_setVideoOrientationInfo(VideoOrientationInfo videoInfo){
		setVideoOrientationInfo( videoInfo);
	}

	/**
	 * @brief 设置是否开启扬声器
	 */
	public void VCS_setSpeakerOn(boolean isOn) {
		setSpeakerOn(isOn);
	}

	/**
	 * @brief 	切换上传视频流
     *          typedef enum {
				STRM_MAIN = 0 ,
				STRM_THUMB = 1 ,
				STRM_SUB = 2 ,
				STRM_FLUENCY = 3 ,  //流畅流，
				STRM_NONE = 4 ,
				STRM_THUMB_LOW = 5,  //缩略流，
				STRM_NOVIDEO = 6,
				STRM_SUB_THUMB = 7,  //小图传
			}STRMType;
	 */
	public void VCS_SendVideoStream(int strmstate) {
		// Only the eight values 0 to 7 of the stream enum above are forwarded; anything else is
		// ignored.
		if (strmstate < 0 || strmstate > 7) {
			return;
		}
		SendVideoStream(strmstate);
	}

	/**
	 * @brief 同轨转码时显示的画面
	 * 		  0为默认高流；1为默认缩略流；2为默认流畅流
	 */
	public void VCS_MCUDefaultTrack(int strmType) {
		  MCUDefaultTrack(strmType);
	}

	/**
	 * @param deflable 视频的默认标签值
	 */
	public void VCS_setDefaultLable(int deflable)
	{
		setDefaultLable(deflable);
	}
	/**
	 *	返回true表示可以使用蓝牙耳机，false不可以使用
	 */
	public boolean getHasbluetooth() {
	 return	getHasbluetooth2();
	}
	/**
	 * 返回true表示可以使用有线耳机，false不可以使用
	 */
	public boolean getHasheadset() {
	 return	getHasheadset2();
	}
	/**
	 * 获取当前的切换通道
	 */
	public void setAudioCurrentModeCallback(IAudioModeListener audioMode){
		getCurrentMode2( audioMode);
	}
		
	/**
	 * 切换路由通道
	 *无线耳机-1	//VOICE_CHANNEL_BLUETOOTH=4
	   有线耳机 0	//VOICE_CHANNEL_HEADPHONE=3
	   扬声器 1 	//VOICE_CHANNEL_SPEAKERPHONE=2
	   听筒 2		//VOICE_CHANNEL_EARSPEAKERPHONE=1
	*/
	public void SwitchRouter(int strmState) {
		SwitchRouter2(strmState) ;
	}
	
	
	/**
	 * Stored so that each later VCS_JoniRoom applies it again.
	 */
	public void setPushMAXBitrate(int MaxBitrate){
		myMaxBitrate=MaxBitrate;
		setMYMaxBitrate(MaxBitrate);
	}
	
	/*
	 * 设置音频优先级，目前有两个通道，采集的主视频和音频，采集的屏幕视频和本地文件音频
	 * */
	public void VCS_SetAudioPriority(boolean priority,int outindex){
		SetAudioPriority( priority, outindex);
	}
	
	/*setParams
	 * 用于创建会议时传递相关参数
	 * value key 
	 * 0 BNFC_NAT_ENABLE_TRACE_STACK
	 * 6 BNFC_QOS_USE_KERNAL_QUEUE
	 * 11 BNFC_DISABLE_AUDIO_STREAM
	 * 12 BNFC_DISABLE_VIDEO_STREAM
	 * 13 BNFC_BIND_IPADDRESS
	 * 15 BNFC_BIND_UDP_PORT
	 * 777 是否强制往外发送图像
	 */
	public void VCS_setParams(int key, int flag,int value,String nc){
		
		// Every key is forwarded. Key 777 also sets EnableSendS, turned on by any positive flag.
		setParams( key,  flag, value, nc);
		
		if(key==777){
			if(flag>0){
				EnableSendS=true;
			}
			else{
				EnableSendS=false;
			}
		}	
	}
	
	// 音频反馈处理控制
	public void VCS_Audio_CTL(boolean open){
		audio_CTL(open);
	}
	
	/**
	 * 获取抓屏后编码数据状态
	 */
	public void VCS_setScreenEnStatusInfo(MyScreenStatus screenStatus){
		setMmyScreenStatus(screenStatus);
	}
	
	public void VCS_setAudioRecordCallback(AudioRecordOnFrame record){
		SDKSetAudioRecordCallback(record);
	}

	/*
	 * 外部视频流
	 * false：使用内部采集
	 * true：使用外部流输入，则需要使用VCS_Push_Encode_Frame压入图像音频数据
	 */
	 public void VCS_ExternalFrame(boolean external){
		 // Sets the local flag that blocks the internal camera and recorder methods, and informs
		 // the SDK of the mode.
		 externalframe=external;
		 SDK_external(external);
	 }
	 
	/*
	 * 设置转发sei 标签
	 * 
	*/
 	public void VCS_Set_Sei_Lable_For_Track(int lable, int trackType){
 		SDK_set_SEI_lable_for_track( lable, trackType);
 	}
 	
 	/*
 	 *  旁路视频源
 	 * @pts 视频时间戳
 	 * @type 视频类型：
    	0存在h264码流(包含sps、pps、关键帧);
    	1I图类型(包含sps、pps、关键帧)  默认采用圆形编码器
    	2 ARGB圆角图片数据 
    	3 RGBA圆角图片数据 
    	4 NV12数据/NV12 默认采用圆角编码器
    	5 NV21数据
 	 * @Data 视频数据
 	 */
	public void VCS_Push_Encode_Frame(long pts, int type, byte[] Data){
		SDK_push_encode_frame( pts,   type,   Data);
	}
	
	//只写入videoData
	public static void saveBytesToFile(String filePath, byte[] videoData, byte[] extraData1, byte[] extraData2){
        // Overwrites any existing file. Errors are printed and not thrown, so the caller cannot
        // tell whether the write succeeded.
        File recvFile = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(recvFile));
            bos.write(videoData);
            bos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
	/*
	 *   添加预览
	 */
	public void bindDisplayView(int lable, int crop, Surface view){
		// Forwards the label, crop value and Surface to the base class display binding.
		mybindDisplayView(lable, crop,view);
		
	}
	
	public void VCS_Camera_Capture(String path){
	}
	
	public int VCS_ShowOutput(int outputID,boolean show){
		return 1;
	}
	
	public void VCS_setUseThread(boolean use){
	}

}
