/*
 * Builds and shows a configurable alert dialog with a title, a message that may carry clickable
 * spans, a sub-message, optional custom content and up to three buttons. Builder collects the
 * settings, and create() passes the Builder to the EZDialog constructor. That constructor applies
 * the theme, window gravity and the cancel, dismiss and key listeners at once. The views are
 * filled in only in onCreate, after the layout is inflated. Flag bits pick a bottom or a centred
 * window and whether the buttons are forced into a vertical stack. Each button reports a
 * DialogInterface button constant to its listener, then dismisses the dialog unless the builder
 * asked it to stay open.
 */
package com.ys7.ezm.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ys7.ezm.R;
import com.ys7.ezm.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class EZDialog extends Dialog {
    private TextView titleView;
    private TextView messageView;
    private TextView subMessageView;
    private View buttonDividerView;
    private LinearLayout contentLayout;
    private LinearLayout buttonLayout;
    /**
     * Set only by bindButtons when positive text exists, so it stays null before onCreate and for
     * dialogs without a positive button.
     */
    private Button positiveButton;

    /**
     * Bit 0 (STYLE_BOTTOM) picks the theme and the gravity in the constructor. Bit 1
     * (BUTTON_LAYOUT_VERTICAL) is read in bindButtons.
     */
    private int flags;
    /**
     * Null when the dialog came from the flags-only constructor. onCreate then skips setupContent,
     * and the views keep whatever the layout defines.
     */
    private Builder builder;

    public static final int STYLE_CENTER = 0;

    /**
     * Any flags value with this bit set selects ezmBottomDialog and bottom, horizontally centred
     * gravity. Otherwise the dialog uses ezmCommonDialog, centred.
     */
    public static final int STYLE_BOTTOM = 0x1 << 0;

    /**
     * Bit 1 clear: bindButtons places exactly two buttons side by side and stacks any other count
     * vertically.
     */
    public static final int BUTTON_LAYOUT_AUTO = 0x0 << 1;

    /**
     * Bit 1 set: buttons always stack vertically, even when there are exactly two.
     */
    public static final int BUTTON_LAYOUT_VERTICAL = 0x1 << 1;

    /**
     * Evaluates to 0, so OR-ing it into flags changes nothing.
     */
    public static final int GRAVITY_DEFAULT = 0x0 << 2;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * These values select the button in setButton. Negative and neutral are swapped relative to
     * DialogInterface.BUTTON_NEGATIVE/NEUTRAL; button listeners receive the DialogInterface values.
     * Subtracting -3 maps them to array slots 0..2.
     */
    private static final int BUTTON_NEGATIVE = -3;

    private static final int BUTTON_NEUTRAL = -2;

    /**
     * Equal to DialogInterface.BUTTON_POSITIVE (-1), so for this button the slot constant and the
     * value reported to the listener are the same.
     */
    private static final int BUTTON_POSITIVE = -1;

    /**
     * Only applies the theme and the window placement. Without a builder, onCreate fills in no
     * texts, custom view or buttons.
     */
    protected EZDialog(Context context, int flags) {
        super(context, (flags & STYLE_BOTTOM) == STYLE_BOTTOM ? R.style.ezmBottomDialog : R.style.ezmCommonDialog);
        this.flags = flags;
        if ((flags & STYLE_BOTTOM) == STYLE_BOTTOM) {
            getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        } else {
            getWindow().setGravity(Gravity.CENTER);
        }
        // With no decor padding and WRAP_CONTENT in both directions, the window's size comes from
        // the inflated layout alone.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    protected EZDialog(Builder builder) {
        // builder.theme holds the flags value given to Builder, not a style id, so it goes
        // straight into the flags constructor. A single cancelable value drives both back-key
        // cancel and outside-touch cancel.
        this(builder.context, builder.theme);
        this.builder = builder;
        this.setCancelable(builder.cancelable);
        this.setCanceledOnTouchOutside(builder.cancelable);
        this.setOnCancelListener(builder.cancelListener);
        this.setOnDismissListener(builder.dismissListener);
        this.setOnKeyListener(builder.keyListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById would otherwise find
        // nothing. setupContent in turn needs the views that initViews found.
        this.setContentView(R.layout.ezm_ezviz_dialog_layout);
        initViews();
        if (builder != null) {
            setupContent();
        }
    }

    private void initViews() {
        titleView = (TextView) this.findViewById(R.id.title);
        messageView = (TextView) this.findViewById(R.id.message);
        subMessageView = (TextView) this.findViewById(R.id.subMessage);
        contentLayout = (LinearLayout) this.findViewById(R.id.content_layout);
        buttonLayout = (LinearLayout) this.findViewById(R.id.button_layout);
        buttonDividerView = this.findViewById(R.id.button_layout_divider);
        // Fake bold is drawn by the paint, so the title shows bold whatever typeface the layout
        // gives it.
        titleView.getPaint().setFakeBoldText(true);
    }

    /**
     * Texts are bound first because bindCustomView reads the title's visibility to decide the
     * content padding.
     */
    private void setupContent() {
        bindTexts();
        bindCustomView();
        bindButtons();
    }

    private void bindTexts() {
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText("");
            // With no title, INVISIBLE keeps the title's space above a message. With neither title
            // nor message, the title is GONE, which also tells bindCustomView to drop the content
            // padding.
            titleView.setVisibility(TextUtils.isEmpty(builder.message) ? View.GONE : View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(builder.message)) {
            messageView.setText(builder.message);
            // Only a SpannableString gets LinkMovementMethod, which lets its ClickableSpans
            // receive taps. The transparent highlight hides the colour that would otherwise flash
            // on a tap. Other Spanned types, such as SpannedString, are shown, but their spans do
            // not react to clicks.
            if (builder.message instanceof SpannableString) {
                messageView.setMovementMethod(LinkMovementMethod.getInstance());
                messageView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setText("");
            messageView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.subMessage)) {
            subMessageView.setText(builder.subMessage);
            subMessageView.setVisibility(View.VISIBLE);
        } else {
            subMessageView.setText("");
            subMessageView.setVisibility(View.GONE);
        }
    }

    private void bindCustomView() {
        View customView = null;

        // A view given with setCustomView takes precedence, and a layout id is used only when no
        // view is set. The builder setters keep only one of the two in any case.
        if (builder.customView != null) {
            customView = builder.customView;
        } else if (builder.customLayoutId != 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (this.builder.customLayoutId != 0) {
                // The parent is passed only so that the XML root's attributes are resolved.
                // Nothing is attached here; addView below attaches the view with MATCH_PARENT in
                // both directions, replacing those params.
                customView = inflater.inflate(builder.customLayoutId, contentLayout, false);
            }
        }

        if (customView != null) {
            // A GONE title means both title and message were empty, so the custom view fills the
            // content area edge to edge.
            if (titleView.getVisibility() == View.GONE) {
                contentLayout.setPadding(0, 0, 0, 0);
            }
            // addView throws IllegalStateException for a view that already has a parent, so the
            // view is detached first. This also lets a view reused by a later dialog move over to
            // it.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            contentLayout.addView(customView, LinearLayout.LayoutParams.MATCH_PARENT,
                                  LinearLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Slots in buttonTexts are negative 0, neutral 1 and positive 2, but the list ends up in the
     * order neutral, negative, positive because the neutral button is inserted at the front.
     * Example: negative and positive alone give [negative, positive], and all three give [neutral,
     * negative, positive].
     */
    private void bindButtons() {
        List<Button> buttons = new ArrayList<>();
        if (!TextUtils.isEmpty(builder.buttonTexts[0])) {
            // Slot 0 is reported to its listener as DialogInterface.BUTTON_NEGATIVE and slot 1 as
            // DialogInterface.BUTTON_NEUTRAL. A caller of setNegativeButton therefore receives the
            // standard negative value.
            buttons.add(createButton(DialogInterface.BUTTON_NEGATIVE, builder.buttonTexts[0], builder.buttonTextColors[0],
                                     builder.buttonDescriptionIds[0], builder.buttonListeners[0]));
        }
        if (!TextUtils.isEmpty(builder.buttonTexts[1])) {
            buttons.add(0, createButton(DialogInterface.BUTTON_NEUTRAL, builder.buttonTexts[1], builder.buttonTextColors[1],
                                        builder.buttonDescriptionIds[1], builder.buttonListeners[1]));
        }
        // Only the positive button is kept in a field, for getPositiveButton.
        if (!TextUtils.isEmpty(builder.buttonTexts[2])) {
            positiveButton = createButton(BUTTON_POSITIVE, builder.buttonTexts[2], builder.buttonTextColors[2],
                                          builder.buttonDescriptionIds[2], builder.buttonListeners[2]);
            buttons.add(positiveButton);
        }
        if (buttons.size() > 0) {
            // With BUTTON_LAYOUT_VERTICAL clear and exactly two buttons, list item 0 goes on the
            // left and item 1 on the right, so negative and positive give negative left, positive
            // right. Every other case stacks the buttons vertically.
            buttonDividerView.setVisibility(View.VISIBLE);
            // Two buttons side by side unless a vertical layout was requested
            if ((flags & BUTTON_LAYOUT_VERTICAL) == 0 && buttons.size() == 2) {
                buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
                Button button = buttons.get(0);
                button.setBackgroundResource(R.drawable.ezm_ezviz_dialog_left_button);
                buttonLayout.addView(button);
                buttonLayout.addView(createDivider(false));
                button = buttons.get(1);
                button.setBackgroundResource(R.drawable.ezm_ezviz_dialog_right_button);
                buttonLayout.addView(button);
            } else {
                buttonLayout.setOrientation(LinearLayout.VERTICAL);

                // Walking the list backwards puts the last button on top, so three buttons read
                // positive, negative, neutral from top to bottom. A horizontal divider precedes
                // every button except the first one added. Only list item 0, the bottom button,
                // gets the bottom-button background, so a single button gets that background and
                // no divider.
                for (int i = buttons.size() - 1; i > -1; i--) {
                    if (i < buttons.size() - 1) {
                        buttonLayout.addView(createDivider(true));
                    }
                    Button button = buttons.get(i);
                    button.setBackgroundResource(i == 0
                                                 ? R.drawable.ezm_ezviz_dialog_bottom_button
                                                 : R.drawable.ezm_ezviz_dialog_normal_button);
                    buttonLayout.addView(button);
                }
            }
        } else {
            // With no buttons, the button divider view is hidden as well.
            buttonDividerView.setVisibility(View.GONE);
        }
    }

    /**
     * which is the value handed to clickListener. It also picks the default text colour: when
     * textColor is 0, only BUTTON_POSITIVE (-1) gets the positive colour.
     */
    private Button createButton(final int which, CharSequence text, int textColor, int descriptionId,
                                final DialogInterface.OnClickListener clickListener) {
        Button button = new Button(getContext());
        // Weight 1 makes two side-by-side buttons split the row equally. In a vertical stack, each
        // button fills the width.
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                             LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        button.setTextColor(textColor == 0
                            ? getContext().getResources()
                                          .getColor(which == BUTTON_POSITIVE
                                                    ? R.color.ezm_ezviz_dialog_positive_button_text_color
                                                    : R.color.ezm_ezviz_dialog_button_text_color)
                            : textColor);
        button.setText(text);
        // The description is the string resource that the id names. 0
        // leaves it null.
        button.setContentDescription(descriptionId == 0 ? null : getContext().getText(descriptionId));
        // Dimension resources are read in pixels, so the text size is set in px units to avoid
        // scaling it a second time.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                                                                   .getDimensionPixelSize(R.dimen.ezm_ezviz_dialog_button_text_size));
        button.setMinHeight(getContext().getResources()
                                        .getDimensionPixelSize(R.dimen.ezm_ezviz_dialog_button_minHeight));
        int padding = getContext().getResources()
                                  .getDimensionPixelSize(R.dimen.ezm_ezviz_dialog_button_padding_left_right);
        int verticalPadding = getContext().getResources()
                                          .getDimensionPixelSize(R.dimen.ezm_ezviz_dialog_button_padding_top_bottom);
        button.setPadding(padding, verticalPadding, padding, verticalPadding);
        // builder is read at click time. It is non-null here because buttons are created only from
        // setupContent.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(EZDialog.this, which);
                }
                // A button with no listener always dismisses. A button with a listener dismisses
                // unless setKeepOpenOnClick(true) was called, in which case the dialog stays open
                // after the listener returns.
                if (clickListener == null || !builder.keepOpenOnClick) {
                    EZDialog.this.dismiss();
                }
            }
        });
        return button;
    }

    /**
     * isHorizontal true gives a full-width line, 0.5 thick, for use between stacked buttons. false
     * gives a full-height line of the same thickness, for use between two side-by-side buttons.
     */
    private View createDivider(boolean isHorizontal) {
        View divider = new View(getContext());
        divider.setBackgroundColor(getContext().getResources()
                                               .getColor(R.color.ezm_ezviz_dialog_divider_color));
        if (isHorizontal) {
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                               ViewUtil.dp2px(getContext(), 0.5f)));
        } else {
            divider.setLayoutParams(new ViewGroup.LayoutParams(ViewUtil.dp2px(getContext(), 0.5f),
                                                               ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return divider;
    }

    /**
     * messageView is assigned in initViews, so calling this before onCreate has run throws
     * NullPointerException. It does not change the title's visibility or the builder's message,
     * and spans set through it get no link movement.
     */
    public void setMessage(CharSequence message) {
        if ( ! TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setText("");
            messageView.setVisibility(View.GONE);
        }
    }

    /**
     * Null until onCreate has bound the buttons, and null for dialogs without positive text.
     */
    public Button getPositiveButton() {
        return positiveButton;
    }

    /**
     * Nothing is built until create or show. The resulting dialog keeps a reference to this
     * builder and reads it in onCreate and on every button click.
     */
    public static class Builder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence subMessage;
        /**
         * Defaults to true. The same value controls back-key cancel and outside-touch cancel.
         */
        private boolean cancelable = true;
        private OnCancelListener cancelListener;
        private OnDismissListener dismissListener;
        private OnKeyListener keyListener;
        private int customLayoutId;
        private View customView;
        private CharSequence[] items;
        private ListAdapter adapter;
        private OnClickListener itemListener;
        private int[] checkedItems;
        private boolean singleChoice;
        private boolean multiChoice;
        private OnMultiChoiceClickListener multiChoiceListener;
        private AdapterView.OnItemSelectedListener itemSelectedListener;
        /**
         * Each of the four button arrays has three slots, indexed negative 0, neutral 1, positive
         * 2 by setButton. A slot with empty text produces no button.
         */
        private final int[] buttonDescriptionIds;
        private final int[] buttonTextColors;
        private final CharSequence[] buttonTexts;
        private final OnClickListener[] buttonListeners;
        private boolean keepOpenOnClick;

        /**
         * Holds the flags value, not a style resource. EZDialog(Builder) passes it to the flags
         * constructor, which picks the style.
         */
        private int theme;

        public Builder(Context context, int flags) {
            this.context = context;
            this.theme = flags;
            buttonDescriptionIds = new int[3];
            buttonTextColors = new int[3];
            buttonTexts = new CharSequence[3];
            buttonListeners = new OnClickListener[3];
        }

        /**
         * Flags 0 means a centred window and the automatic button layout.
         */
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder setTitle(int titleId) {
            title = context.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setSubMessage(int messageId) {
            subMessage = context.getText(messageId);
            return this;
        }

        public Builder setSubMessage(CharSequence message) {
            this.subMessage = message;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener2(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener2(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnKeyListener2(OnKeyListener listener) {
            this.keyListener = listener;
            return this;
        }

        private Builder setItemsResource(int items, OnClickListener listener) {
            this.items = context.getResources().getTextArray(items);
            this.adapter = null;
            this.itemListener = listener;
            return this;
        }

        private Builder setItems(CharSequence[] items, final OnClickListener listener) {
            this.items = items;
            this.adapter = null;
            this.itemListener = listener;
            return this;
        }

        private Builder setAdapter(ListAdapter adapter, OnClickListener listener) {
            this.items = null;
            this.adapter = adapter;
            this.itemListener = listener;
            return this;
        }

        private Builder setMultiChoiceItemsResource(int itemsId, int[] checkedItems,
                                                     OnMultiChoiceClickListener listener) {
            this.items = context.getResources()
                               .getTextArray(itemsId);
            this.adapter = null;
            this.checkedItems = checkedItems;
            this.multiChoice = true;
            this.multiChoiceListener = listener;
            return this;
        }

        private Builder setMultiChoiceItems(CharSequence[] items, int[] checkedItems,
                                             OnMultiChoiceClickListener listener) {
            this.items = items;
            this.adapter = null;
            this.checkedItems = checkedItems;
            this.multiChoice = true;
            this.multiChoiceListener = listener;
            return this;
        }

        private Builder setSingleChoiceItemsResource(int itemsId, int checkedItem,
                                                      OnClickListener listener) {
            this.items = context.getResources()
                               .getTextArray(itemsId);
            this.adapter = null;
            this.checkedItems = new int[] { checkedItem };
            this.singleChoice = true;
            this.itemListener = listener;
            return this;
        }

        private Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                              OnClickListener listener) {
            this.items = items;
            this.adapter = null;
            this.checkedItems = new int[] { checkedItem };
            this.singleChoice = true;
            this.itemListener = listener;
            return this;
        }

        private Builder setSingleChoiceAdapter(ListAdapter adapter, int checkedItem, OnClickListener listener) {
            this.items = null;
            this.adapter = adapter;
            this.checkedItems = new int[] { checkedItem };
            this.singleChoice = true;
            this.itemListener = listener;
            return this;
        }

        private Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            this.itemSelectedListener = listener;
            return this;
        }

        /**
         * Clears any custom view, so whichever of setCustomLayout and setCustomView is called last
         * wins. A layout id of 0 means no custom content.
         */
        public Builder setCustomLayout(int layoutId) {
            this.customView = null;
            this.customLayoutId = layoutId;
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            this.customLayoutId = 0;
            return this;
        }

        /**
         * which must be one of this class's button constants, -3 to -1. Any other value falls
         * outside the three-slot arrays and throws ArrayIndexOutOfBoundsException. The text
         * resource is resolved now, through the builder's context. A color of 0 means the default
         * colour, and a descriptionId of 0 means no content description.
         */
        public Builder setButton(int which, int text, int color, int descriptionId,
                                  OnClickListener listener) {
            // maps -3 (negative) .. -1 (positive) to array index 0 .. 2
            which -= BUTTON_NEGATIVE;
            buttonDescriptionIds[which] = descriptionId;
            buttonTexts[which] = context.getText(text);
            buttonTextColors[which] = color;
            buttonListeners[which] = listener;
            return this;
        }

        public Builder setButton(int which, CharSequence text, int color, int descriptionId,
                                  OnClickListener listener) {
            // Example: BUTTON_POSITIVE -1 minus -3 gives slot 2, and BUTTON_NEUTRAL -2 gives slot
            // 1. A caller passing DialogInterface.BUTTON_NEGATIVE (-2) therefore fills the neutral
            // slot. Setting the same slot twice keeps only the last call.
            which -= BUTTON_NEGATIVE;
            buttonDescriptionIds[which] = descriptionId;
            buttonTexts[which] = text;
            buttonTextColors[which] = color;
            buttonListeners[which] = listener;
            return this;
        }

        /**
         * The shorter overloads pass 0 for colour and/or description, which gives the default
         * colour and no content description.
         */
        public Builder setButton(int which, int text, int descriptionId,
                                  OnClickListener listener) {
            return setButton(which, text, 0, descriptionId, listener);
        }

        public Builder setButton(int which, CharSequence text, int descriptionId,
                                  OnClickListener listener) {
            return setButton(which, text, 0, descriptionId, listener);
        }

        public Builder setButton(int which, int text, OnClickListener listener) {
            return setButton(which, text, 0, 0, listener);
        }

        public Builder setButton(int which, CharSequence text, OnClickListener listener) {
            return setButton(which, text, 0, 0, listener);
        }

        /**
         * The setPositiveButton, setNeutralButton and setNegativeButton families only fix which to
         * the matching private constant and forward to setButton.
         */
        public Builder setPositiveButton(int text, int color, int descriptionId,
                                          OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, color, descriptionId, listener);
        }

        public Builder setPositiveButton(CharSequence text, int color, int descriptionId,
                                          OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, color, descriptionId, listener);
        }

        public Builder setPositiveButton(int text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, descriptionId, listener);
        }

        public Builder setPositiveButton(CharSequence text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, descriptionId, listener);
        }

        public Builder setPositiveButton(int text, OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, listener);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            return setButton(BUTTON_POSITIVE, text, listener);
        }

        public Builder setNeutralButton(int text, int color, int descriptionId,
                                         OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, color, descriptionId, listener);
        }

        public Builder setNeutralButton(CharSequence text, int color, int descriptionId,
                                         OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, color, descriptionId, listener);
        }

        public Builder setNeutralButton(int text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, descriptionId, listener);
        }

        public Builder setNeutralButton(CharSequence text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, descriptionId, listener);
        }

        public Builder setNeutralButton(int text, OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, listener);
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            return setButton(BUTTON_NEUTRAL, text, listener);
        }

        public Builder setNegativeButton(int text, int color, int descriptionId,
                                          OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, color, descriptionId, listener);
        }

        public Builder setNegativeButton(CharSequence text, int color, int descriptionId,
                                          OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, color, descriptionId, listener);
        }

        public Builder setNegativeButton(int text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, descriptionId, listener);
        }

        public Builder setNegativeButton(CharSequence text, int descriptionId, OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, descriptionId, listener);
        }

        public Builder setNegativeButton(int text, OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            return setButton(BUTTON_NEGATIVE, text, listener);
        }

        /**
         * When true, a button that has a listener leaves the dialog open after the listener runs.
         * Buttons without a listener still dismiss.
         */
        public Builder setKeepOpenOnClick(boolean keepOpenOnClick) {
            this.keepOpenOnClick = keepOpenOnClick;
            return this;
        }

        /**
         * Each call returns a new dialog that shares this builder. Builder changes made afterwards
         * are picked up when that dialog runs onCreate and on its button clicks.
         */
        public EZDialog create() {
            return new EZDialog(this);
        }

        /**
         * show triggers onCreate on the first display, and onCreate fills in the content, so the
         * returned dialog is already populated.
         */
        public EZDialog show() {
            EZDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
