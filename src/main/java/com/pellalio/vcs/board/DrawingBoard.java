/*
 * Renders whiteboard strokes from several users into an image view. It keeps two full-size
 * bitmaps: image holds committed strokes, and tempImage, which the view displays, is rebuilt on
 * each onDraw by copying image and drawing every user's live path on top. Each user id owns one
 * Painter (paint and path) in painters. When a user starts a new stroke, that painter's previous
 * path is first committed into image. history keeps every recorded item so reload can replay them
 * after a resize or a per-user clear.
 */
package com.pellalio.vcs.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.appcompat.widget.AppCompatImageView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DrawingBoard extends AppCompatImageView {
    /**
     * Items are kept in arrival order; further points for a known shape are merged into the stored
     * item by mergePositions instead of being added again.
     */
    private List<DrawDataModel.PathDataModel> history = new ArrayList<>();//历史记录
    private List<Painter> painters = new ArrayList<>();
    private Bitmap tempImage;
    private Bitmap image;
    private Canvas canvas;
    private Canvas imageCanvas;

    /**
     * drawData picks a handler from type / 100: ShapePen 0 gives 0 (drawImage), ShapeRubber 100
     * gives 1 (editImage), ShapeText 200 gives 2 (addImage).
     */
    public static final int ShapeText = 200;
    public static final int ShapeRubber = 100;
    public static final int ShapePen = 0;
    public static final int ShapeLine = 1;
    public static final int ShapeRect = 2;
    public static final int ShapeEllipse = 3;
    public static final int ShapeArrow = 4;


    public DrawingBoard(Context context) {
        super(context);
    }


    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        reload();
    }

    /**
     * Does nothing until the view has a positive size. It then allocates fresh bitmaps at the view
     * size, drops every painter and replays history with isRecord false so the items are not added
     * again. Finally it commits every remaining live path into image.
     */
    public void reload() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewHeight < 1 || viewWidth < 1) {
            return;
        }
        tempImage = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);//最终渲染画布
        tempImage.eraseColor(Color.TRANSPARENT);
        // image starts as a transparent mutable copy of tempImage at the same size, which the
        // pixel copy in draw relies on.
        image = tempImage.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(tempImage);
        imageCanvas = new Canvas(image);
        this.setImageBitmap(tempImage);
        painters.clear();
        drawData(history, false);
        saveDrawToImage();
    }

    public void clearContent() {
        history.clear();
        reload();
    }

    // 删除指定用户的内容
    public void clearContent(String userId) {
        // Walking backward means a removal only shifts entries already visited; for example,
        // removing index 3 of 5 leaves indices 0 to 2 still to be checked.
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).userId.equals(userId)) {
                history.remove(i);
            }
        }
        reload();
    }

    public void drawData(List<DrawDataModel.PathDataModel> items) {
        drawData(items, true);
    }

    /**
     * For each item, it passes the current view size to the item and dispatches on the hundreds
     * digit of its type. Types outside 0 to 299 are not drawn but can still be recorded. A single
     * invalidate after the loop schedules one redraw for the whole batch.
     */
    public void drawData(List<DrawDataModel.PathDataModel> items, Boolean isRecord) {
        for (DrawDataModel.PathDataModel item : items) {
            item.setSize(getWidth(), getHeight());
            switch (item.type / 100) {
                case 0:
                    // No matching item in history means this item starts a new stroke. The user's
                    // painter is flagged for priority, and its previous path is committed into
                    // image before drawImage replaces that path.
                    if (getEqualData(item) == null) {
                        getPainter(item.userId).isPriority = true;
                        saveDrawToImage(item.userId);
                    }
                    drawImage(item);
                    break;
                case 1:
                    if (getEqualData(item) == null) {
                        getPainter(item.userId).isPriority = true;
                        saveDrawToImage(item.userId);
                    }
                    editImage(item);
                    break;
                case 2:
                    addImage(item);
                    break;
            }
            // For pen and rubber, mergePositions has already folded the points into the matching
            // item, so an item is only added here when it starts a new shape.
            if (isRecord) {
                if (getEqualData(item) == null) {
                    history.add(item);
                }
            }
        }
        invalidate();
    }

    // 判断是否存在相同id
    private DrawDataModel.PathDataModel getEqualData(DrawDataModel.PathDataModel drawData) {
        // Searches from the newest item backward and skips the very same instance, so an item
        // already in history never matches itself.
        for (int i = history.size() - 1; i >= 0; i--) {
            DrawDataModel.PathDataModel item = history.get(i);
            if (drawData != item) {
                if (item.isEqual(drawData)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Appends the incoming points to the matching history item and returns that item, so the whole
     * stroke is redrawn. For example, 5 stored points plus 1 new point give a path rebuilt from 6
     * points. With no match, the incoming item is returned as is.
     */
    private DrawDataModel.PathDataModel mergePositions(DrawDataModel.PathDataModel drawData) {
        DrawDataModel.PathDataModel item = getEqualData(drawData);
        if (item != null) {
            item.positions.addAll(drawData.positions);
            return item;
        }
        return drawData;
    }

    private void drawImage(DrawDataModel.PathDataModel drawData) {
        Painter painter = getPainter(drawData.userId);
        Paint paint = painter.painter;
        paint.setColor(Color.rgb(drawData.color.r, drawData.color.g, drawData.color.b));
        paint.setAlpha(drawData.alpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(drawData.penWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        switch (drawData.type) {
            case ShapePen: {
                DrawDataModel.PathDataModel data = mergePositions(drawData);
                Path drawPath = painter.drawPath;
                // The path is reset and rebuilt from every point on each call, so the live path
                // always covers the whole stroke; positions must hold at least one point.
                drawPath.reset();
                DrawDataModel.Position position = data.positions.get(0);
                drawPath.moveTo(position.x, position.y);
                for (int i = 1; i < data.positions.size(); i++) {
                    position = data.positions.get(i);
                    drawPath.lineTo(position.x, position.y);
                }
                break;
            }
        }
    }

    private void editImage(DrawDataModel.PathDataModel drawData) {
        Painter painter = getPainter(drawData.userId);
        Paint paint = painter.painter;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(drawData.penWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        switch (drawData.type) {
            case ShapeRubber: {
                DrawDataModel.PathDataModel data = mergePositions(drawData);
                Path drawPath = painter.drawPath;
                drawPath.reset();
                DrawDataModel.Position position = data.positions.get(0);
                drawPath.moveTo(position.x, position.y);
                for (int i = 1; i < data.positions.size(); i++) {
                    position = data.positions.get(i);
                    drawPath.lineTo(position.x, position.y);
                }
                // With alpha 0 and DST_IN, the destination keeps only the source alpha under the
                // stroke, so committed pixels along the rubber path become transparent. drawImage
                // sets SRC_OVER again before the next pen stroke that uses this shared paint.
                paint.setAlpha(0);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                break;
            }
        }
    }

    private void addImage(DrawDataModel.PathDataModel drawData) {

    }

    /**
     * Commits only this user's live path; before the first reload imageCanvas is null, and the
     * path is then left in place rather than lost.
     */
    public  void saveDrawToImage(String userId) {
        for (Painter painter : painters) {
            if(painter.key.equals(userId)) {
                if (!painter.drawPath.isEmpty()) {
                    if (imageCanvas != null) {
                        imageCanvas.drawPath(painter.drawPath, painter.painter);
                        painter.drawPath.reset();
                    }
                }
            }
        }
    }

    /**
     * Commits every painter's live path; if imageCanvas is still null, it returns at the first
     * non-empty path and leaves all paths untouched.
     */
    public  void saveDrawToImage() {
        for (Painter painter : painters) {
            if (!painter.drawPath.isEmpty()) {
                if (imageCanvas == null) {
                    return;
                }
                imageCanvas.drawPath(painter.drawPath, painter.painter);
                painter.drawPath.reset();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilds tempImage before super.onDraw so the image view paints the current frame.
        draw();
        super.onDraw(canvas);
    }

    private void draw() {
        if (image != null && tempImage != null && canvas != null) {
            // Copying the committed pixels over tempImage each frame wipes the previous frame's
            // live strokes. rewind is needed because copyPixelsToBuffer leaves the position at the
            // end and copyPixelsFromBuffer reads from the current position.
            ByteBuffer buffer = ByteBuffer.allocate(image.getByteCount());
            image.copyPixelsToBuffer(buffer);
            ((Buffer) buffer).rewind();
            tempImage.copyPixelsFromBuffer(buffer);
            // Painters later in the list are drawn on top, which is why getPainter moves a
            // prioritized painter to the end.
            for (Painter painter : painters) {
                if (painter.drawPath.isEmpty()) {
                    continue;
                }
                canvas.drawPath(painter.drawPath, painter.painter);//渲染用
            }
        }
    }

    /**
     * Finds the painter for this key, or creates one and appends it. A found painter with the
     * priority flag is moved to the end and the flag is cleared; if it is already last, the flag
     * stays set until a later move.
     */
    private Painter getPainter(String key) {
        Painter output = null;
        for (Painter item : painters) {
            if (item.key.equals(key)) {
                output = painters.get(painters.indexOf(item));
                break;
            }
        }
        if (output == null) {
            output = new Painter();
            output.key = key;
            painters.add(output);
        } else if (output.isPriority) {
            if (painters.get(painters.size() - 1) != output) {
                painters.remove(output);
                painters.add(output);
                output.isPriority = false;
            }
        }
        return output;
    }

    /**
     * One per user key; its paint is reused across strokes and reconfigured on each drawImage or
     * editImage call.
     */
    public static class Painter {
        public Paint painter = new Paint();
        public Path drawPath = new Path();
        public String key = "";
        public boolean isPriority = false;
    }
}
