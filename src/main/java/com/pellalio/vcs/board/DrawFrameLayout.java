/*
 * A FrameLayout that hosts a shared whiteboard: an image backdrop, a drawing surface, a toolbar
 * and an eraser marker are stacked as children. Start methods build an EwbClient.OpenModel and
 * open the client held by the drawing surface. Server packets are moved to the UI thread and
 * applied by toPacket: strokes are drawn, the board is cleared, or the backdrop and aspect box are
 * replaced. Images are downloaded on a worker thread, and the result returns through MyHandler to
 * the method matching the message code. The last server ratio is kept in responseRatio, so the
 * layout can be rebuilt on resume or rotation.
 */
package com.pellalio.vcs.board;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.pellalio.vcs.board.network.DrawActionPhotoEvent;
import com.pellalio.vcs.board.network.Ewb;
import com.pellalio.vcs.board.network.EwbClient;
import com.pellalio.vcs.board.network.EwbClientEvent;
import com.pellalio.vcs.board.network.Packet;
import com.pellalio.vcs.board.util.CommonUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ys7.ezm.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DrawFrameLayout extends FrameLayout {

    /**
     * 红色
     */
    public static final int COLOR_RED = 0;
    /**
     * 橙色
     */
    public static final int COLOR_ORANGE = 1;
    /**
     * 蓝色
     */
    public static final int COLOR_BLUE = 2;
    /**
     * 绿色
     */
    public static final int COLOR_GREEN = 3;
    /**
     * 黑色
     */
    public static final int COLOR_BLACK = 4;
    /**
     * Connection settings from the last start call; startWithImg(Bitmap) reads these fields back
     * after the download finishes, so they must be set before loadBitMap runs.
     */
    private String address;
    private int port;
    private String roomId;
    private String userId;
    /**
     * Width-to-height ratio sent to the server; it stays 0 while startWithImg is waiting for its
     * image.
     */
    private float whRatio;
    private boolean canWrite;
    private DrawingWidget contentView;
    private int eraserWidth = 30;
    /**
     * Screen size held as landscape, with the longer side as width whatever the orientation at
     * construction time.
     */
    private int boardWidth;
    private int boardHeight;
    private ImageView backView;
    private boolean log;
    private ImageView eraserIv;
    private DrawToolBar drawToolBar;
    private String imgUrl;
    /**
     * Message codes that MyHandler uses to route a downloaded bitmap: MSG_IMG sets the backdrop,
     * MSG_RESET sends a reset, MSG_START opens the connection.
     */
    public static final int MSG_IMG = 8;
    public static final int MSG_RESET = 9;
    public static final int MSG_START = 10;
    private int drawBackgroundResourceId = R.color.board_color_white;
    /**
     * When true, showPic only resizes the views and leaves the backdrop image to the host, which
     * can reach it through getBackView.
     */
    private boolean customImg = false;

    public DrawFrameLayout(Context context) {
        super(context);
        init(context);
    }


    public DrawFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DrawFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DrawFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void enableLog(boolean show) {
        this.log = show;
    }

    public void setAction(Action action){
        if(contentView!=null){
            contentView.setCallBack(action);
        }
    }

    public void setDrawBackgroundResource(int resId) {
        this.drawBackgroundResourceId = resId;
        if (backView != null) {
            backView.setBackgroundResource(resId);
        }
    }

    public void setDrawToolBarShow(boolean canWrite){
        if(drawToolBar!=null){
            drawToolBar.hideBar(canWrite);
        }
    }

    public void enableTouchEvent(boolean enable){
        if(contentView!=null){
            contentView.setCanWrite(enable);
        }
    }

    public void setDrawConnectCallback(DrawConnectCallback callback) {
        if (contentView != null) {
            contentView.setDrawConnectCallback(callback);
        }
    }

    public void setDrawActionEvent(DrawActionEvent drawActionEvent) {
        if (drawToolBar != null) {
            drawToolBar.setDrawActionEvent(drawActionEvent);
        }
    }

    public void setDrawPhotoEvent(boolean enableConvert, DrawActionPhotoEvent drawActionPhotoEvent) {
        if (drawToolBar != null) {
            drawToolBar.setDrawActionPhotoEvent(enableConvert, drawActionPhotoEvent);
        }
    }

    private void init(Context context) {
        // Keeps a multi-finger gesture on one child, so pointers are not split between the toolbar
        // and the drawing surface.
        setMotionEventSplittingEnabled(false);
        setBackgroundResource(R.color.board_color_background);
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // For example, a 1080x1920 portrait screen gives boardWidth 1920 and boardHeight 1080.
        if (point.x > point.y) {
            boardWidth = point.x;
            boardHeight = point.y;
        } else {
            boardWidth = point.y;
            boardHeight = point.x;
        }
        // Child order sets the z-order: backdrop at the bottom, drawing surface above it, then the
        // toolbar, then the eraser marker on top.
        backView = new ImageView(context);
        setDrawBackgroundResource(drawBackgroundResourceId);
        addView(backView);
        contentView = new DrawingWidget(context);
        addView(contentView);
        drawToolBar = new DrawToolBar(context);
        addView(drawToolBar);
        drawToolBar.setDrawFrameLayout(this);
        eraserIv = new ImageView(context);
        eraserIv.setVisibility(GONE);
        eraserIv.setImageResource(R.drawable.board_color_red);
        eraserIv.setLayoutParams(new LayoutParams(eraserWidth, eraserWidth));
        addView(eraserIv);
        contentView.setTouchCallback(new DrawingWidget.touchCallback() {
            @Override
            public void touch(int action, MotionEvent event) {
                // The marker follows the finger only while the data model's type is the rubber
                // shape; other tools ignore touches here.
                if (getDataModel().getData().type != Ewb.ShapeType.ShapeRubber.getNumber()) {
                    return;
                }
                // Moves the margins inside the existing LayoutParams object, and the
                // setLayoutParams calls below apply them.
                initEraserIv((int) event.getX(), (int) event.getY());
                LayoutParams layoutParams = (LayoutParams) eraserIv.getLayoutParams();
                if (eraserIv == null) {
                    return;
                }
                switch (action) {
                    // down
                    case 0:
                        eraserIv.setVisibility(VISIBLE);
                        eraserIv.setLayoutParams(layoutParams);
                        break;
                    // move
                    case 2:
                        eraserIv.setLayoutParams(layoutParams);
                        break;
                    // up
                    case 1:
                        eraserIv.setVisibility(GONE);
                        break;
                }
            }
        });
        // Starting tool is a blue pen of width 10.
        int curColor = context.getResources().getColor(R.color.board_color_blue);
        setPenColor(curColor);
        setPenWidth(10);
    }

    private void initEraserIv(int x, int y) {
        // Centres the marker on the touch point in frame coordinates: x=100 with the surface left
        // at 50 and width 30 gives leftMargin 135.
        int lm = x + contentView.getLeft() - eraserWidth / 2;
        int tm = y + contentView.getTop() - eraserWidth / 2;
        LayoutParams layoutParams = (LayoutParams) eraserIv.getLayoutParams();
        layoutParams.height = eraserWidth;
        layoutParams.width = eraserWidth;
        layoutParams.leftMargin = lm;
        layoutParams.topMargin = tm;
    }

    /**
     * Only the RGB channels are passed on; the alpha byte of color is dropped, and transparency is
     * set separately through setAlpha.
     */
    public void setPenColor(int color) {
        if (getDataModel() != null) {
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            getDataModel().setColor(red, green, blue);
        }
    }

    public void setPenWidth(int width) {
        if (getDataModel() != null) {
            getDataModel().setPenWidth(width);
        }
    }

    public void setPenType(Ewb.ShapeType penType) {
        if (getDataModel() != null) {
            getDataModel().setType(penType.getNumber());
        }
    }

    /**
     * 使用荧光笔
     */
    public void useHighLighter() {
        // This calls this class's setAlpha(int) overload, not View.setAlpha(float), so it changes
        // stroke transparency (half) rather than the view's.
        setPenWidth(30);
        setAlpha(127);
        setPenType(Ewb.ShapeType.ShapePen);
    }

    /**
     * 使用橡皮
     */
    public void useEraser() {
        // Unlike usePen and useHighLighter, alpha is left unchanged here.
        setPenWidth(30);
        setPenType(Ewb.ShapeType.ShapeRubber);
    }

    public void setEraserWidth(int width) {
        // The new size takes effect on the marker at the next touch, because initEraserIv reads
        // eraserWidth each time.
        this.eraserWidth = width;
        useEraser();
    }

    public void setEraserImage(int resId) {
        if (eraserIv != null) {
            eraserIv.setImageResource(resId);
        }
    }

    /**
     * 使用普通的笔
     */
    public void usePen() {
        setPenWidth(10);
        setAlpha(255);
        setPenType(Ewb.ShapeType.ShapePen);
    }

    /**
     * 设置笔迹透明度
     *
     * @param alpha 0-255
     */
    public void setAlpha(int alpha) {
        if (getDataModel() != null) {
            getDataModel().setAlpha(alpha);
        }
    }

    /**
     * Clears imgUrl, so a board started this way carries no picture URL of its own; canWrite maps
     * to privileges 1, otherwise 0, and also sets toolbar visibility and touch input.
     */
    public void start(String address, int port, String roomId, String userId, float whRatio,  boolean canWrite) {
        this.address = address;
        this.roomId = roomId;
        this.port = port;
        this.userId = userId;
        this.imgUrl ="";
        this.canWrite = canWrite;
        this.whRatio = whRatio;
        EwbClient.OpenModel model = new EwbClient.OpenModel();
        model.address = address;
        model.port = port;
        model.roomId = roomId;
        model.userId = userId;
        model.wh_ratio = whRatio;
        if (canWrite) {
            model.privileges = 1;
        } else {
            model.privileges = 0;
        }
        drawToolBar.hideBar(canWrite);
        contentView.setCanWrite(canWrite);
        setDrawBackgroundResource(drawBackgroundResourceId);
        connect(model);
    }

    /**
     * Same as start, but with the fixed ratio 1.7777f instead of a caller-supplied one.
     */
    public void startWithDefault(String address, int port, String roomId, String userId, boolean canWrite) {
        this.address = address;
        this.roomId = roomId;
        this.port = port;
        this.userId = userId;
        this.imgUrl ="";
        this.canWrite = canWrite;
        this.whRatio = 1.7777f;
        EwbClient.OpenModel model = new EwbClient.OpenModel();
        model.address = address;
        model.port = port;
        model.roomId = roomId;
        model.userId = userId;
        model.wh_ratio = 1.7777f;
        if (canWrite) {
            model.privileges = 1;
        } else {
            model.privileges = 0;
        }
        drawToolBar.hideBar(canWrite);
        contentView.setCanWrite(canWrite);
        setDrawBackgroundResource(drawBackgroundResourceId);
        connect(model);
    }

    /**
     * Opening is deferred: the image is fetched first so its ratio can be sent, and the connection
     * is made in startWithImg(Bitmap) when MSG_START arrives.
     */
    public void startWithImg(String address, int port, String roomId, String userId,String imgUrl, boolean canWrite) {
        this.address = address;
        this.roomId = roomId;
        this.port = port;
        this.userId = userId;
        this.imgUrl = imgUrl;
        this.canWrite = canWrite;
        this.whRatio = 0;
        loadBitMap(imgUrl, MSG_START);
    }

    private void startWithImg(Bitmap bitmap){
        if(bitmap!=null){
            // A 1200x800 image gives 1200/800 = 1.5. On a failed download the fixed 1.7777f is
            // used and a toast is shown, but the connection is still opened.
            this.whRatio =(float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());
        }else{
            this.whRatio =1.7777f;
            Toast.makeText(getContext(),"图片加载失败",Toast.LENGTH_SHORT).show();
        }
        EwbClient.OpenModel model = new EwbClient.OpenModel();
        model.address = address;
        model.port = port;
        model.roomId = roomId;
        model.wh_ratio = whRatio;
        model.picUrl = imgUrl;
        model.userId = userId;
        if (canWrite) {
            model.privileges = 1;
        } else {
            model.privileges = 0;
        }
        drawToolBar.hideBar(canWrite);
        contentView.setCanWrite(canWrite);
        connect(model);
        // The bitmap only serves to measure the ratio, so it is recycled once the open request is
        // built; the backdrop is loaded again from the URL the server returns.
        if(bitmap!=null){
            bitmap.recycle();
        }
    }

    private void loadBitMap(final String picUrl, final int what) {
        // Runs off the UI thread because the HTTP request blocks. msg.obj stays null on a non-200
        // response, an IOException or an undecodable stream, and handlers treat null as a failed
        // load.
        new Thread(()->{
            Message message = Message.obtain();
            InputStream inputStream = null;
            HttpURLConnection httpURLConnection=null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(picUrl).openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = httpURLConnection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    message.obj = bitmap;
                }
                message.what=what;
            } catch (IOException e) {
                e.printStackTrace();
                message.what=what;
            }finally {
                // Sent from finally so the waiting step always gets a reply; for any exception
                // other than IOException, what stays 0 and handleMessage ignores it.
                mHandler.sendMessage(message);
                if (httpURLConnection!=null){
                    httpURLConnection.disconnect();
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public void clean(){
        Ewb.Clean.Builder builder=Ewb.Clean.newBuilder();
        // Cleaning needs an opened client whose open model supplies the room and user ids;
        // otherwise the connect callback is told -2.
        boolean b= contentView!=null&&contentView.client!=null&&contentView.client.openModel!=null;
        if(b){
            builder.setRoomId(contentView.client.openModel.roomId);
            builder.setUserId(contentView.client.openModel.userId);
            try{
                contentView.client.send(Ewb.Command.CMD_Clean,builder.build().toByteArray());
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            if(contentView!=null&&contentView.getDrawConnectCallback()!=null){
                contentView.getDrawConnectCallback().drawConnectEvent(-2);
            }
        }
    }


    public void reset(String url){
        // The URL is stored before the download because reset(Bitmap) puts imgUrl into the Reset
        // message.
        this.imgUrl =url;
        loadBitMap(url,MSG_RESET);
    }

    private void reset(Bitmap bitmap){
        if(bitmap!=null){
            // The ratio is updated even when no client is open, though nothing is then sent.
            this.whRatio =(float) (bitmap.getWidth() * 1.0 / bitmap.getHeight());
        }else{
            this.whRatio =1.7777f;
            Toast.makeText(getContext(),"图片加载失败",Toast.LENGTH_SHORT).show();
        }
        if (contentView == null || contentView.client == null || contentView.client.openModel == null) {
            return;
        }
        Ewb.Reset.Builder builder=Ewb.Reset.newBuilder();
        builder.setPicUrl(imgUrl);
        builder.setRoomId(contentView.client.openModel.roomId);
        builder.setUserId(contentView.client.openModel.userId);
        builder.setWhRatio(whRatio);
        try{
            contentView.client.send(Ewb.Command.CMD_Reset,builder.build().toByteArray());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCustomImgShow(boolean customImg){
        this.customImg = customImg;
    }

    private void showPic(String picUrl, float wh_ratio) {
        // Stored before anything else so that onResume and onConfigurationChanged can redo the
        // layout, even when customImg skips the image.
        responseRatio = wh_ratio;
        layoutDrawView(wh_ratio);
        if(customImg){
            return;
        }
        // An empty URL means no picture, so the backdrop is made transparent instead of
        // downloaded.
        if (!picUrl.isEmpty()) {
            loadBitMap(picUrl,MSG_IMG);
        } else {
            if (backView != null) {
                backView.setImageResource(R.color.board_color_trans);
            }
        }

    }

    public ImageView getBackView(){
        return backView;
    }


    private void setImageBitmap(Bitmap bitmap){
        if (backView != null) {
            if(bitmap!=null){
                backView.setImageBitmap(bitmap);
            }else{
                backView.setImageResource(R.color.board_color_trans);
                Toast.makeText(getContext(),"图片加载失败",Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * contentView is created in init and never cleared, so this does not check it; callers check
     * the returned model for null.
     */
    private DrawDataModel getDataModel() {
        return contentView.drawDataModel;
    }

    public interface Action{
        void onActionUp();
    }

    /**
     * Zero means no server ratio has arrived yet; layout is reapplied only once this is non-zero.
     */
    private float responseRatio = 0.0f;

    public float getResponseRatio() {
        return responseRatio;
    }

    /**
     * The host must call this itself; it reapplies the last server ratio's layout.
     */
    public void onResume() {
        if (responseRatio != 0.0f) {
            layoutDrawView(responseRatio);
        }
    }

    private void toPacket(Packet packet) {
        try {
            // Only InvalidProtocolBufferException is caught; a bad payload is logged and the
            // packet dropped.
            switch (packet.getCommand()) {
                case CMD_DrawEvent:
                    Ewb.DrawEvent drawEvent = Ewb.DrawEvent.parseFrom(packet.getData());
                    List<DrawDataModel.PathDataModel> models = new ArrayList<>();
                    // A draw event carries one shape, drawn at once; at DrawEnd the surface is
                    // also saved under the shape's owner id.
                    models.add(modelFromShape(drawEvent.getShape()));
                    contentView.drawData(models);
                    if (drawEvent.getType() == Ewb.DrawType.DrawEnd) {
                        contentView.saveDrawToImage(drawEvent.getShape().getUserId());
                    }
                    break;
                case CMD_Enter_Response:
                    Ewb.EnterResponse enterResponse = Ewb.EnterResponse.parseFrom(packet.getData());
                    // A refused entry leaves the board as it is.
                    if (!enterResponse.getResult()) {
                        return;
                    }
                    contentView.clearContent();
                    showPic(enterResponse.getPicUrl(), enterResponse.getWhRatio());
                    EwbClient.OpenModel model=contentView.client.openModel;
                    List<DrawDataModel.PathDataModel> models1 = new ArrayList<>();
                    for (Ewb.Shape shape : enterResponse.getShapesList()) {
                        models1.add(modelFromShape(shape));
                        // For each received shape owned by this user, the local model gets a new
                        // random id.
                        if(shape.getUserId().equals(model.userId)){
                            getDataModel().setId(CommonUtil.getRandomStr());
                        }
                    }
                    contentView.drawData(models1);
                    contentView.saveDrawToImage();
                    break;
                case CMD_ResetEvent:
                    // Reset events are decoded with the EnterResponse layout, and only its picture
                    // URL and ratio are used.
                    Ewb.EnterResponse resetResponse = Ewb.EnterResponse.parseFrom(packet.getData());
                    showPic(resetResponse.getPicUrl(), resetResponse.getWhRatio());
                    break;
                case CMD_CleanEvent:
                    contentView.clearContent();
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    private DrawDataModel.PathDataModel modelFromShape(Ewb.Shape shape) {
        DrawDataModel.PathDataModel model = new DrawDataModel.PathDataModel();
        model.id = shape.getId();
        model.userId = shape.getUserId();
        model.type = shape.getType().getNumber();
        model.ratioPenWidth = shape.getPenWidth();
        model.alpha = shape.getAlpha();
        model.content = shape.getText();
        // Point coordinates are copied as the server's ratio values, not as pixels.
        for (Ewb.Point point : shape.getPathList()) {
            DrawDataModel.Position position = new DrawDataModel.Position();
            position.ratio_x = point.getX();
            position.ratio_y = point.getY();
            model.positions.add(position);
        }
        model.color.r = shape.getPenColor().getR();
        model.color.g = shape.getPenColor().getG();
        model.color.b = shape.getPenColor().getB();
        return model;
    }

    /**
     * Requires the view's context to be an Activity, since the cast fails otherwise; packets
     * arrive on the client's thread and are handled on the UI thread.
     */
    private EwbClientEvent clientEvent = packet ->
            ((Activity) getContext())
                    .runOnUiThread(() -> toPacket(packet));

    private void connect(EwbClient.OpenModel model) {
        if (eraserIv != null) {
            eraserIv.setVisibility(GONE);
        }
        // The listener is attached before open is called.
        contentView.client.setEvent(clientEvent);
        contentView.client.open(model);
    }

    private void layoutDrawView(float wh_ratio) {
        // Compares the content ratio with the screen's landscape ratio to pick which side fills
        // the screen.
        boolean is169 = wh_ratio > (boardWidth * 1.0 / boardHeight);
        LayoutParams layoutParams;
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait fits the short side: boardHeight 1080 and ratio 1.5 give 1080x720.
            layoutParams = new LayoutParams(boardHeight, (int) (boardHeight / wh_ratio));
        } else {
            // In landscape on a 1920x1080 board, ratio 2.0 fills the width (1920x960) and ratio
            // 1.5 fills the height (1620x1080); int casts truncate.
            if (is169) {
                layoutParams = new LayoutParams(boardWidth, (int) (boardWidth / wh_ratio));
            } else {
                layoutParams = new LayoutParams((int) (boardHeight * wh_ratio), boardHeight);
            }
        }
        layoutParams.gravity = Gravity.CENTER;
        if (contentView != null) {
            contentView.setLayoutParams(layoutParams);
        }
        if (backView != null) {
            // Backdrop and drawing surface share one box, so stroke coordinates line up with the
            // picture.
            backView.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait and landscape use different sizing rules, so the box is recomputed from the
        // last server ratio, once one has arrived.
        if (responseRatio != 0.0f) {
            layoutDrawView(responseRatio);
        }
    }

    public void close() {
        // Teardown only runs once a client exists; the pen, board content and toolbar go back to
        // their defaults, and the event listener is removed after close.
        if (contentView != null && contentView.client != null) {
            if (backView != null) {
                backView.setImageResource(R.color.board_color_trans);
            }
            usePen();
            contentView.clearContent();
            contentView.client.close();
            contentView.client.setEvent(null);
            drawToolBar.reset();
        }
        // Drops image results still queued, so a late download cannot redraw or reopen after
        // close.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Field initializers run before the constructor body, so the handler exists when init runs; it
     * is bound to the looper of the thread that builds the view.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Static with a weak reference, so queued messages do not keep the view alive; a message whose
     * view is gone is dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<DrawFrameLayout> mActivity;

        public MyHandler(DrawFrameLayout activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            DrawFrameLayout activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_IMG:
                        activity.setImageBitmap((Bitmap)msg.obj);
                        break;
                    case MSG_RESET:
                        activity.reset((Bitmap) msg.obj);
                        break;
                    case MSG_START:
                        activity.startWithImg((Bitmap)msg.obj);
                        break;
                    default:
                        break;
                }
            }
        }
    }



}
