/*
 * Adds local touch input to DrawingBoard and sends each stroke to a room through EwbClient. While
 * writing is enabled, a finger down starts a new shape in drawDataModel, and each move or lift
 * appends a point and sends a Draw message. Pen and rubber messages carry only the newest point;
 * other shapes carry all their points. touchCallback is notified of every down, move and up, and
 * must be set before writing is enabled because onTouch calls it without a null check. drawEvent
 * only builds and sends the message and does not draw onto this board.
 */
package com.pellalio.vcs.board;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.pellalio.vcs.board.network.Ewb;
import com.pellalio.vcs.board.network.EwbClient;

import java.io.IOException;

public class DrawingWidget extends DrawingBoard implements View.OnTouchListener {

    public DrawingWidget(Context context) {
        super(context);
        setOnTouchListener(this);
        drawDataModel = new DrawDataModel();
    }

    public EwbClient client = new EwbClient();
    /**
     * Defaults to false, so onTouch returns false and touches pass through until setCanWrite(true)
     * is called.
     */
    private boolean canWrite = false;
    public DrawDataModel drawDataModel;

    public void setCanWrite(boolean isDraw) {
        canWrite = isDraw;
    }

    private DrawFrameLayout.Action callBack;

    public void setCallBack(DrawFrameLayout.Action callBack) {
        this.callBack = callBack;
    }

    public void setDrawConnectCallback(DrawConnectCallback callback) {
        if (client != null) {
            client.setDrawConnectCallback(callback);
        }
    }

    public DrawConnectCallback getDrawConnectCallback() {
        if (client != null) {
            return client.getDrawConnectCallback();
        }
        return null;
    }

    touchCallback touchCallback;

    public interface touchCallback {
        void touch(int action, MotionEvent event);
    }

    public void setTouchCallback(DrawingWidget.touchCallback callback) {
        touchCallback = callback;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        if (drawDataModel != null) {
            drawDataModel.setSize(width, height);
        }
    }

    private int downX = 0;
    private int downY = 0;
    private long lastClickTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!canWrite) {
            return false;
        }
        int px = (int) event.getX();
        int py = (int) event.getY();
        if (event.getAction() != MotionEvent.ACTION_MOVE) {//不是拖动的话就打印
            Log.e("onTouch", "action: " + event.getAction());
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            // A second finger going down also starts a new shape and leaves two-finger mode, so
            // drawing resumes from that point.
            case MotionEvent.ACTION_DOWN: {
                isSecondaryDownMode = false;
                drawDataModel.next();
                drawDataModel.addPosition(px, py);
                downX = (int) event.getX();
                lastClickTime = System.currentTimeMillis();
                downY = (int) event.getY();
                downX = (int) event.getX();
                touchCallback.touch(MotionEvent.ACTION_DOWN, event);
                return true;
            }
            // Without a break this case falls through to ACTION_UP; because the mode is already
            // set, drawEvent returns at once, and no DrawEnd is sent for the shape.
            case MotionEvent.ACTION_POINTER_UP: {
                isSecondaryDownMode = true;//有双指点，禁止触发draw
            }
            // 有一个手指离开
            case MotionEvent.ACTION_UP: {
                drawEvent(px, py, Ewb.DrawType.DrawEnd);
                touchCallback.touch(MotionEvent.ACTION_UP, event);
                // Treats the touch as a tap when it moved under 20 px on each axis and lasted
                // under 100 ms. For example, a down at (100,100) and an up at (110,95) after 60 ms
                // counts as a tap. DrawEnd has already been sent before this check.
                if (Math.abs(downY - event.getY()) < 20 && Math.abs(downX - event.getX()) < 20 && System.currentTimeMillis() - lastClickTime < 100) {
                    if (callBack != null) {
                        callBack.onActionUp();
                    }
                    return false;
                } else {
                    return true;
                }
            }
            case MotionEvent.ACTION_MOVE: {
                drawEvent(px, py, Ewb.DrawType.Drawing);
                touchCallback.touch(event.getAction(), event);
                return true;
            }
        }
        // Any other action, such as a cancel, is consumed without drawing.
        return true;
    }


    /**
     * Set on a pointer up and cleared only by the next down, so moves after a finger lifts are
     * ignored until a new touch begins.
     */
    private boolean isSecondaryDownMode = false;//有双指操作，禁止触发draw

    public void drawEvent(int px, int py, Ewb.DrawType drawType) {
        if (isSecondaryDownMode) {//只要还在双指点模式中就不能触发draw
            return;
        }
        // The point is added before the room check, so the local model keeps collecting points
        // even when no room is open and nothing is sent.
        drawDataModel.addPosition(px, py);
        EwbClient.OpenModel openData = client.openModel;
        DrawDataModel.PathDataModel data = drawDataModel.getData();
        Ewb.Draw.Builder builder = Ewb.Draw.newBuilder();
        if (openData == null || openData.roomId == null) {
            return;
        }
        builder.setType(drawType);
        builder.setRoomId(openData.roomId);
        builder.getShapeBuilder().setId(data.id);
        builder.getShapeBuilder().setUserId(openData.userId);
        builder.getShapeBuilder().setType(Ewb.ShapeType.forNumber(data.type));
        // Positions and pen width are sent as ratio values; the pen width is truncated to an int.
        builder.getShapeBuilder().setPenWidth((int) data.ratioPenWidth);
        builder.getShapeBuilder().setAlpha(data.alpha);
        builder.getShapeBuilder().setText(data.content);

        switch (data.type) {
            // 画笔和橡皮只发送最新的点
            case ShapePen:
            case ShapeRubber: {
                // The first point comes from ACTION_DOWN, so the earliest message for a pen or
                // rubber stroke is sent at the first move or lift.
                if (data.positions.size() < 2) {
                    return;
                }
                DrawDataModel.Position position = data.positions.get(data.positions.size() - 1);
                Ewb.Point.Builder drawPosition = builder.getShapeBuilder().addPathBuilder();
                drawPosition.setX(position.ratio_x);
                drawPosition.setY(position.ratio_y);
                break;
            }
            default: {
                for (DrawDataModel.Position position : data.positions) {
                    Ewb.Point.Builder drawPosition = builder.getShapeBuilder().addPathBuilder();
                    drawPosition.setX(position.ratio_x);
                    drawPosition.setY(position.ratio_y);
                }
            }
        }

        builder.getShapeBuilder().getPenColorBuilder().setR(data.color.r);
        builder.getShapeBuilder().getPenColorBuilder().setG(data.color.g);
        builder.getShapeBuilder().getPenColorBuilder().setB(data.color.b);
        // A send failure is only printed; the point stays in the local model and is not sent
        // again.
        try {
            client.send(Ewb.Command.CMD_Draw, builder.build().toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
