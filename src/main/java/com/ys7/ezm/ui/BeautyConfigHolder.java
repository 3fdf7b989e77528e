/*
 * Builds a two-page beauty and filter panel: a ViewPager with tabs holds one grid of beauty items
 * and one of filter items, and a single shared seek bar edits whichever item is selected on the
 * visible page. Clicks in either grid reach OnItemSelected listeners that move the checked mark,
 * rebind the seek bar and push the value to the presenter. Releasing the seek bar sends the new
 * level to the presenter according to the item's type. Beauty items load at once in loadData,
 * while filter items are built on an io thread and attached on the main thread. A reset dialog
 * restores beauty levels to the presenter's defaults.
 */
package com.ys7.ezm.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.ui.base.YsBaseAdapter;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.base.YsDtoStyle;
import com.ys7.ezm.ui.base.YsRvBaseHolder;
import com.ys7.ezm.ui.contract.ImmediateContract;
import com.ys7.ezm.ui.widget.EZDialog;
import com.ys7.ezm.ui.widget.TextCircleImageView;
import com.ys7.ezm.util.BeautyUtil;
import com.ys7.ezm.util.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BeautyConfigHolder {
    @BindView(R2.id.tabLayout) TabLayout tabLayout;
    @BindView(R2.id.viewPager) ViewPager viewPager;
    @BindView(R2.id.viewSeekBar) View viewSeekBar;
    @BindView(R2.id.tvReset) TextView tvReset;
    /**
     * Index of the selected item in each list, -1 while none is selected; it is kept paired with
     * selectedBeauty and selectedFilter, which hold the same item.
     */
    private int selectedBeautyIndex = -1;
    private int selectedFilterIndex = -1;

    private BeautySeekBarHolder seekBarHolder;
    private ImmediateContract.Presenter presenter;
    private Context context;
    private List<YsBaseDto> beautyList;
    private List<YsBaseDto> filterList;
    private OnItemSelected filterItemListener;
    private OnItemSelected beautyItemListener;
    private BeautyDTO selectedBeauty;
    private BaseDTO selectedFilter;
    private RecyclerView beautyRecycler;
    private RecyclerView filterRecycler;
    private YsBaseAdapter beautyAdapter;
    private YsBaseAdapter filterAdapter;
    private PagerAdapter pagerAdapter;

    public BeautyConfigHolder(View rootView, ImmediateContract.Presenter presenter) {
        this.presenter = presenter;
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        // The seek bar reports only when a drag ends. For the selected beauty item, the presenter
        // setter for its type is called, and the origin type sends nothing. Otherwise, if a filter
        // is selected, the filter intensity is sent for its key.
        seekBarHolder = new BeautySeekBarHolder(viewSeekBar, new BeautySeekBarHolder.ProgressListener() {
            @Override
            public void onProgressChanged2(int progress, BaseDTO dto) {
                //触发接口调用
                if (selectedBeauty != null && dto == selectedBeauty) {
                    switch (selectedBeauty.type) {
                        case BeautyType.TYPE_ORIGIN:
                            break;
                        case BeautyType.TYPE_SMOOTH:
                            presenter.setBlurLevel(progress);
                            break;
                        case BeautyType.TYPE_WHITEN:
                            presenter.setColorLevel(progress);
                            break;
                        case BeautyType.TYPE_RUDDY:
                            presenter.setRedLevel(progress);
                            break;
                    }
                } else if (selectedFilter != null) {
                    FilterDTO filterDto = (FilterDTO) dto;
                    presenter.setFilterIntensity(filterDto.filterKey, progress);
                }
                // Stored for every type, origin included, so reselecting the item or switching
                // pages restores the last released level.
                dto.value = progress;
            }
        });

        // Five dp of space above and below every cell, in both grids.
        int margin = ViewUtil.dp2px(context, 5);
        final String beautyTitle = context.getString(R.string.ys_mt_beauty_config_beauty);
        final String filterTitle = context.getString(R.string.ys_mt_beauty_config_filter);
        // Each page is one RecyclerView inflated once here from the same layout; the pager adds
        // and removes these same instances instead of building new ones.
        beautyRecycler = (RecyclerView) View.inflate(context, R.layout.ezm_layout_item_beauty_viewpage, null);
        filterRecycler = (RecyclerView) View.inflate(context, R.layout.ezm_layout_item_beauty_viewpage, null);
        beautyRecycler.setLayoutManager(new GridLayoutManager(context, 6));
        filterRecycler.setLayoutManager(new GridLayoutManager(context, 6));
        beautyRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = margin;
                outRect.bottom = margin;
            }
        });
        filterRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = margin;
                outRect.bottom = margin;
            }
        });

        // Both adapters share one style list that maps BeautyDTO and FilterDTO to their item
        // layout and holder class, so each adapter picks the holder from the class of each item.
        final List<YsDtoStyle> styles = new ArrayList<>();
        styles.add(new YsDtoStyle(BeautyDTO.class, R.layout.ezm_layout_item_beauty, BeautyHolder.class));
        styles.add(new YsDtoStyle(FilterDTO.class, R.layout.ezm_layout_item_filter, FilterHolder.class));
        beautyAdapter = new YsBaseAdapter(context, styles);
        filterAdapter = new YsBaseAdapter(context, styles);
        beautyRecycler.setAdapter(beautyAdapter);
        filterRecycler.setAdapter(filterAdapter);

        // A fixed two pages: position 0 is the beauty grid and any other position the filter grid,
        // with matching tab titles.
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return createPage(container, position);
            }

            public View createPage(@NonNull ViewGroup container, int position) {
                // The page view must be removed in destroyItem before it can be added here again,
                // since a view can have only one parent.
                container.addView(position == 0 ? beautyRecycler:filterRecycler);
                return position == 0 ? beautyRecycler:filterRecycler;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(position == 0 ? beautyRecycler:filterRecycler);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is the test.
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? beautyTitle:filterTitle;
            }
        };
        // setupWithViewPager builds the tabs from getPageTitle, so the adapter has to be set
        // first.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The reset label shows only on the beauty page. The seek bar is hidden when the first
            // item of the visible page is selected, and shown otherwise. It is then rebound to
            // that page's selection and its stored value. bindData itself shows the bar again
            // unless the item's originValue is -1, so the final visibility follows the bound item.
            @Override
            public void onPageSelected(int position) {
                tvReset.setVisibility(position == 0 ? View.VISIBLE:View.GONE);

                if (position == 0 && selectedBeautyIndex == 0) {
                    seekBarHolder.hide();
                } else if (position == 1 && selectedFilterIndex == 0) {
                    seekBarHolder.hide();
                } else {
                    seekBarHolder.show();
                }

                if (position == 0 && selectedBeauty != null) {
                    seekBarHolder.bindData(selectedBeauty);
                    seekBarHolder.setProgress(selectedBeauty.value);
                } else if (position == 1 && selectedFilter != null) {
                    seekBarHolder.bindData(selectedFilter);
                    seekBarHolder.setProgress(selectedFilter.value);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // loadData runs last because it needs the adapters and the seek bar holder created above.
        pagerAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * 测量seekBar宽度
     */
    public void measureSeekBar() {
        // Seek bar positions scale with the track width, which is 0 until this has run after
        // layout; until then the default-value marker waits.
        seekBarHolder.postMeasure();
    }

    @OnClick(R2.id.tvReset)
    public void onClick(View v) {
        if (v.getId() == R.id.tvReset) {
            // Confirming resets the beauty levels; cancel only closes the dialog.
            EZDialog.Builder builder = new EZDialog.Builder(context)
                    .setTitle(R.string.ys_mt_beauty_config_reset_title)
                    .setMessage(R.string.ys_mt_beauty_config_reset_msg);
            builder.setPositiveButton(R.string.ezm_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each smooth, whiten and ruddy item gets the presenter's default as both
                    // originValue and value, and that default is pushed to the presenter. Its
                    // default marker therefore moves along with its level. The origin item is left
                    // unchanged.
                    BeautyDTO scrollDto = null;
                    for (YsBaseDto itemObj:beautyList) {
                        BeautyDTO dto = (BeautyDTO) itemObj;
                        //调用接口
                        switch (dto.type) {
                            case BeautyType.TYPE_ORIGIN:
                                break;
                            case BeautyType.TYPE_SMOOTH:
                                int defaultSmooth = presenter.getDefaultBlurLevel();
                                dto.originValue = defaultSmooth;
                                dto.value = defaultSmooth;
                                presenter.setBlurLevel(defaultSmooth);
                                // The smooth item becomes the selection after reset. With no
                                // smooth item, scrollDto stays null and the listener call below
                                // does nothing.
                                scrollDto = dto;
                                break;
                            case BeautyType.TYPE_WHITEN:
                                int defaultWhiten = presenter.getDefaultColorLevel();
                                dto.originValue = defaultWhiten;
                                dto.value = defaultWhiten;
                                presenter.setColorLevel(defaultWhiten);
                                break;
                            case BeautyType.TYPE_RUDDY:
                                int defaultRuddy = presenter.getDefaultRedLevel();
                                dto.originValue = defaultRuddy;
                                dto.value = defaultRuddy;
                                presenter.setRedLevel(defaultRuddy);
                                break;
                        }
                    }
                    // Reselecting through the same listener as a click checks the smooth item,
                    // unchecks the old selection and rebinds the seek bar to the new defaults.
                    if (beautyItemListener != null) {
                        beautyItemListener.onItemSelected(scrollDto);
                    }
                    // The seek bar is shown even if the previous selection had hidden it, and the
                    // whole grid is redrawn because every level may have changed.
                    seekBarHolder.show();
                    beautyAdapter.notifyDataSetChanged();
                }
            }).setNeutralButton(R.string.ezm_cancel, null).create().show();
        }
    }

    /**
     * Values of BeautyDTO.type; the same number is passed to presenter.setBeautySelected.
     */
    public class BeautyType {
        public static final int TYPE_ORIGIN = 0;
        public static final int TYPE_SMOOTH = 3;
        public static final int TYPE_WHITEN = 1;
        public static final int TYPE_RUDDY = 2;
    }

    protected void loadData() {
        // Handles a click on a filter item, and ignores a null item. An item that is already
        // checked rebinds the seek bar straight away. The item is then found by identity in
        // filterList. The first entry sends the key "origin" with intensity 0 instead of its own
        // key and value. Any other entry sends its filterKey with its stored value.
        filterItemListener = new OnItemSelected() {
            @Override
            public void onItemSelected(BaseDTO dto) {
                if (dto == null) return;
                if (dto.checked) {
                    seekBarHolder.bindData(dto);
                    seekBarHolder.setProgress(dto.value);
                }
                for (int i = 0;i < filterList.size();i++) {
                    if (filterList.get(i) == dto) {
                        dto.checked = true;
                        filterAdapter.notifyItemChanged(i);
                        seekBarHolder.bindData(dto);
                        seekBarHolder.setProgress(dto.value);
                        //刷新UI，调用接口
                        if (i == 0) {
                            presenter.setFilterIntensity("origin", 0);
                        } else {
                            presenter.setFilterIntensity(((FilterDTO)dto).filterKey, dto.value);
                        }
                        // The old item is unchecked after the new one is checked. If the same item
                        // is clicked again, it stays checked.
                        if (selectedFilterIndex > -1 && selectedFilter != dto) {
                            selectedFilter.checked = false;
                            filterAdapter.notifyItemChanged(selectedFilterIndex);
                        }
                        // Index and item are recorded together so the next click can uncheck this
                        // one.
                        selectedFilter = dto;
                        selectedFilterIndex = i;
                        break;
                    }
                }
            }
        };
        // Handles a click on a beauty item, found by identity in beautyList. It checks the item,
        // rebinds the seek bar, tells the presenter which type is selected and then sends the
        // level for that type.
        beautyItemListener = new OnItemSelected() {
            @Override
            public void onItemSelected(BaseDTO dto) {
                if (dto == null) return;
                if (dto.checked) {
                    seekBarHolder.bindData(dto);
                    seekBarHolder.setProgress(dto.value);
                }
                for (int i = 0;i < beautyList.size();i++) {
                    if (beautyList.get(i) == dto) {
                        dto.checked = true;
                        beautyAdapter.notifyItemChanged(i);
                        seekBarHolder.bindData(dto);
                        seekBarHolder.setProgress(dto.value);
                        //触发刷新UI和接口
                        BeautyDTO beautyDTO = (BeautyDTO) dto;
                        presenter.setBeautySelected(beautyDTO.type);
                        switch (beautyDTO.type) {
                            case BeautyType.TYPE_ORIGIN:
                                // Choosing the origin item clears all levels in the presenter and
                                // sets value to 0 for every other item. originValue stays, so
                                // their default markers keep their place. Example: a smooth item
                                // at 60 with default 40 becomes value 0 and keeps originValue 40.
                                presenter.clearBeautyLevels();
                                for (YsBaseDto itemDto:beautyList) {
                                    //重置美颜效果
                                    BeautyDTO dto2 = (BeautyDTO) itemDto;
                                    if (dto2.type != BeautyType.TYPE_ORIGIN) {
                                        dto2.value = 0;
                                    }
                                }
                                break;
                            case BeautyType.TYPE_SMOOTH:
                                presenter.setBlurLevel(dto.value);
                                break;
                            case BeautyType.TYPE_WHITEN:
                                presenter.setColorLevel(dto.value);
                                break;
                            case BeautyType.TYPE_RUDDY:
                                presenter.setRedLevel(dto.value);
                                break;
                        }
                        // The previous item is unchecked only when it differs from this one, so
                        // clicking the selected item again keeps it checked.
                        if (selectedBeautyIndex > -1) {
                            if (selectedBeauty != null && selectedBeauty != beautyDTO) {
                                selectedBeauty.checked = false;
                                beautyAdapter.notifyItemChanged(selectedBeautyIndex);
                            }
                        }
                        selectedBeauty = beautyDTO;
                        selectedBeautyIndex = i;
                        break;
                    }
                }
            }
        };

        //添加美颜类型
        beautyList = BeautyUtil.buildBeautyItems(presenter, beautyItemListener);
        // Each item is built with beautyItemListener. The first checked item becomes the initial
        // selection and seeds the seek bar; if none is checked, the selection stays at -1 and
        // null.
        beautyAdapter.update(beautyList);
        for (int i = 0;i < beautyList.size();i++) {
            BaseDTO dto = (BaseDTO) beautyList.get(i);
            if (dto.checked) {
                seekBarHolder.bindData(dto);
                seekBarHolder.setProgress(dto.value);
                selectedBeauty = (BeautyDTO) dto;
                selectedBeautyIndex = i;
                break;
            }
        }

        //添加滤镜类型
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                // The presenter's current filter name and intensity are read on the io thread and
                // handed to buildFilterItems together with filterItemListener.
                String selectedFilterKey = presenter.getCurrentFilterName();
                int filterIntensity = presenter.getFilterIntensity();
                // The list is only built here, off the main thread. filterList and the selected
                // filter are assigned in onNext on the main thread.
                emitter.onNext(BeautyUtil.buildFilterItems(40, filterIntensity, selectedFilterKey, filterItemListener));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Object>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Object o) {
                        // Runs on the main thread: the first checked entry becomes the selected
                        // filter before the adapter shows the list. The seek bar is not bound
                        // here; it picks up the filter selection when the filter page is selected.
                        filterList = (List<YsBaseDto>) o;
                        for (int i = 0;i < filterList.size();i++) {
                            BaseDTO dto = (BaseDTO) filterList.get(i);
                            if (dto.checked) {
                                selectedFilter = dto;
                                selectedFilterIndex = i;
                                break;
                            }
                        }
                        filterAdapter.update(filterList);
                    }
                });
    }

    /**
     * A beauty grid item: iconRes is its icon, type is one of the BeautyType values, and listener
     * receives its clicks.
     */
    public static class BeautyDTO extends BaseDTO {
        public int iconRes;
        public int type; //对应上面四种美颜
        public OnItemSelected listener;

        public BeautyDTO(Integer data, int iconRes, int originValue, int type, boolean checked, OnItemSelected listener) {
            super(data, originValue, checked);
            this.iconRes = iconRes;
            this.type = type;
            this.listener = listener;
        }
    }

    /**
     * A filter grid item; the presenter receives filterKey as the filter name together with the
     * intensity.
     */
    public static class FilterDTO extends BaseDTO {
        public String filterKey;
        public int iconRes;
        public OnItemSelected listener;

        public FilterDTO(Integer data, int iconRes, int originValue, String filterKey, boolean checked, OnItemSelected listener) {
            super(data, originValue, checked);
            this.filterKey = filterKey;
            this.iconRes = iconRes;
            this.listener = listener;
        }
    }

    /**
     * Level state shared by both item kinds. value is the level the seek bar edits, and it starts
     * equal to originValue, the default marked on the seek bar. An originValue of -1 makes
     * bindData hide the seek bar.
     */
    public static class BaseDTO extends YsBaseDto<Integer> {
        public int originValue = 0; //记录原始美颜值
        public int value = 0; //记录当前美颜值
        public boolean checked = false;

        public BaseDTO(Integer data, int originValue, boolean checked) {
            super(data);
            this.originValue = originValue;
            this.checked = checked;
            this.value = originValue;
        }
    }

    /**
     * View holder for a beauty item. setData stores the DTO that the click listener forwards, so
     * it must run before the item can be clicked. checked shows as the selected state of the frame
     * and the label.
     */
    public static class BeautyHolder extends YsRvBaseHolder<BeautyDTO> {
        @BindView(R2.id.flItem) FrameLayout flItem;
        @BindView(R2.id.ivItem) ImageView ivItem;
        @BindView(R2.id.tvItem) TextView tvItem;
        private BeautyDTO beautyDTO;

        public BeautyHolder(View itemView, Context context) {
            super(itemView, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    beautyDTO.listener.onItemSelected(beautyDTO);
                }
            });
        }

        @Override
        public void setData(BeautyDTO data) {
            beautyDTO = data;
            flItem.setSelected(data.checked);
            tvItem.setSelected(data.checked);
            ivItem.setImageResource(data.iconRes);
            tvItem.setText(data.getData());
        }
    }

    /**
     * Same as BeautyHolder for a filter item, with checked shown on the background image and the
     * label.
     */
    public static class FilterHolder extends YsRvBaseHolder<FilterDTO> {
        @BindView(R2.id.ivBg) ImageView ivBg;
        @BindView(R2.id.ivItem) TextCircleImageView ivItem;
        @BindView(R2.id.tvItem) TextView tvItem;
        private FilterDTO filterDTO;

        public FilterHolder(View itemView, Context context) {
            super(itemView, context);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterDTO.listener.onItemSelected(filterDTO);
                }
            });
        }

        @Override
        public void setData(FilterDTO data) {
            filterDTO = data;
            ivItem.setImageResource(data.iconRes);
            tvItem.setText(data.getData());
            ivBg.setSelected(data.checked);
            tvItem.setSelected(data.checked);
        }
    }

    /**
     * Callback that each item DTO carries; holders call it with their own DTO on click.
     */
    public interface OnItemSelected {
        void onItemSelected(BaseDTO dto);
    }
}
