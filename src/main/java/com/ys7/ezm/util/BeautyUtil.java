/*
 * Builds the item lists for the beauty and filter pickers and creates the FaceUnity FaceBeauty
 * object used for rendering. buildFilterItems returns a fixed list with a "none" BeautyDTO first
 * and FilterDTOs after it, then checks exactly one item based on the stored filter key.
 * buildBeautyItems reads current and default levels from the presenter and returns four
 * BeautyDTOs, each checked when its type number equals the presenter's selected type.
 * createFaceBeauty reads stored filter, color, red and blur settings from MtSets, scales those
 * percentages to fractions and adds fixed face-shape parameters. The class keeps no state, so
 * every call builds fresh objects.
 */
package com.ys7.ezm.util;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.FaceConfig;
import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.ui.BeautyConfigHolder;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.contract.ImmediateContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only; no fields, so the three methods can be called in any order and do not
 * affect each other.
 */
public class BeautyUtil {

    /**
     * The result always has the "none" item at index 0 and the filters after it, and exactly one
     * item ends up checked: the filter whose key equals selectFilter, or "none" otherwise. Every
     * filter starts at originValue; only the matched filter gets selectedFilterLevel.
     */
    public static List<YsBaseDto> buildFilterItems(int originValue, int selectedFilterLevel, String selectFilter,
                                             BeautyConfigHolder.OnItemSelected selected) {
        // Items are added in an instance initializer of an anonymous ArrayList subclass. The order
        // matters: the selection loop below skips index 0 and casts every later element to
        // FilterDTO, so index 0 must stay the BeautyDTO and anything added after it must be a
        // FilterDTO, or the cast throws ClassCastException.
        List<YsBaseDto> filters = new ArrayList<YsBaseDto>() {
            {
                // Uses the same arguments as the "none" entry in buildBeautyItems except that it
                // starts unchecked; the selection step below decides whether it is checked.
                add(new BeautyConfigHolder.BeautyDTO(R.string.ys_mt_beauty_config_beauty_none,
                        R.drawable.ezm_ic_beauty_none, -1, 0, false, selected));

                // The string argument is the filterKey that selectFilter is compared against, and
                // createFaceBeauty's fallback filter name "bailiang1" is this first filter's key.
                // Keys should stay distinct, because the loop below stops at the first match.
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_1,
                        R.drawable.icon_beauty_filter_bailiang_1,
                        originValue,
                        "bailiang1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_2,
                        R.drawable.icon_beauty_filter_bailiang_2,
                        originValue,
                        "bailiang2", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_3,
                        R.drawable.icon_beauty_filter_bailiang_3,
                        originValue,
                        "bailiang3", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_4,
                        R.drawable.icon_beauty_filter_bailiang_4,
                        originValue,
                        "bailiang4", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_5,
                        R.drawable.icon_beauty_filter_bailiang_5,
                        originValue,
                        "bailiang5", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_6,
                        R.drawable.icon_beauty_filter_bailiang_6,
                        originValue,
                        "bailiang6", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_bailiang_7,
                        R.drawable.icon_beauty_filter_bailiang_7,
                        originValue,
                        "bailiang7", false, selected));

                // Indices so far: bailiang1..7 occupy 1 to 7, so this group runs from index 8
                // (fennen1) to 13 (fennen6).
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_1,
                        R.drawable.icon_beauty_filter_fennen_1,
                        originValue,
                        "fennen1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_2,
                        R.drawable.icon_beauty_filter_fennen_2,
                        originValue,
                        "fennen2", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_3,
                        R.drawable.icon_beauty_filter_fennen_3,
                        originValue,
                        "fennen3", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_4,
                        R.drawable.icon_beauty_filter_fennen_4,
                        originValue,
                        "fennen4", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_5,
                        R.drawable.icon_beauty_filter_fennen_5,
                        originValue,
                        "fennen5", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_fennen_6,
                        R.drawable.icon_beauty_filter_fennen_6,
                        originValue,
                        "fennen6", false, selected));

                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_1,
                        R.drawable.icon_beauty_filter_gexing_1,
                        originValue,
                        "gexing1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_2,
                        R.drawable.icon_beauty_filter_gexing_2,
                        originValue,
                        "gexing2", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_3,
                        R.drawable.icon_beauty_filter_gexing_3,
                        originValue,
                        "gexing3", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_4,
                        R.drawable.icon_beauty_filter_gexing_4,
                        originValue,
                        "gexing4", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_5,
                        R.drawable.icon_beauty_filter_gexing_5,
                        originValue,
                        "gexing5", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_6,
                        R.drawable.icon_beauty_filter_gexing_6,
                        originValue,
                        "gexing6", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_7,
                        R.drawable.icon_beauty_filter_gexing_7,
                        originValue,
                        "gexing7", false, selected));
                // Numbering here goes from gexing7 straight to gexing10; matching is by exact
                // string, so keys need not be consecutive.
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_10,
                        R.drawable.icon_beauty_filter_gexing_10,
                        originValue,
                        "gexing10", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_gexing_11,
                        R.drawable.icon_beauty_filter_gexing_11,
                        originValue,
                        "gexing11", false, selected));

                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_heibai_1,
                        R.drawable.icon_beauty_filter_heibai_1,
                        originValue,
                        "heibai1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_heibai_2,
                        R.drawable.icon_beauty_filter_heibai_2,
                        originValue,
                        "heibai2", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_heibai_3,
                        R.drawable.icon_beauty_filter_heibai_3,
                        originValue,
                        "heibai3", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_heibai_4,
                        R.drawable.icon_beauty_filter_heibai_4,
                        originValue,
                        "heibai4", false, selected));

                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_1,
                        R.drawable.icon_beauty_filter_lengsediao_1,
                        originValue,
                        "lengsediao1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_2,
                        R.drawable.icon_beauty_filter_lengsediao_2,
                        originValue,
                        "lengsediao2", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_3,
                        R.drawable.icon_beauty_filter_lengsediao_3,
                        originValue,
                        "lengsediao3", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_4,
                        R.drawable.icon_beauty_filter_lengsediao_4,
                        originValue,
                        "lengsediao4", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_5,
                        R.drawable.icon_beauty_filter_lengsediao_5,
                        originValue,
                        "lengsediao5", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_6,
                        R.drawable.icon_beauty_filter_lengsediao_6,
                        originValue,
                        "lengsediao6", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_7,
                        R.drawable.icon_beauty_filter_lengsediao_7,
                        originValue,
                        "lengsediao7", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_8,
                        R.drawable.icon_beauty_filter_lengsediao_8,
                        originValue,
                        "lengsediao8", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_lengsediao_11,
                        R.drawable.icon_beauty_filter_lengsediao_11,
                        originValue,
                        "lengsediao11", false, selected));

                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_nuansediao_1,
                        R.drawable.icon_beauty_filter_nuansediao_1,
                        originValue,
                        "nuansediao1", false, selected));
                add(new BeautyConfigHolder.FilterDTO(R.string.ys_mt_beauty_filter_nuansediao_2,
                        R.drawable.icon_beauty_filter_nuansediao_2,
                        originValue,
                        "nuansediao2", false, selected));
            }
        };

        // Mark the filter matching selectFilter, or the "none" item when there is no match
        boolean isSelected = false;
        // A null key and "origin" both mean no filter and go straight to the "none" item. Example:
        // selectFilter "fennen3" starts the loop at 1, reaches index 10, checks that item and sets
        // its value to selectedFilterLevel.
        if(selectFilter != null && !"origin".equals(selectFilter)) {
            for(int i = 1; i < filters.size(); i++) {
                BeautyConfigHolder.FilterDTO dto = (BeautyConfigHolder.FilterDTO)filters.get(i);
                // filterKey is never null for these items because every key above is a string
                // literal, so calling equals on it cannot throw.
                if(dto.filterKey.equals(selectFilter)) {
                    dto.checked = true;
                    isSelected = true;
                    // Only the selected filter is raised to selectedFilterLevel; every other filter
                    // keeps originValue.
                    dto.value = selectedFilterLevel;
                    // Stopping at the first match leaves at most one filter checked.
                    break;
                }
            }
        }else {
            // Setting isSelected here also keeps the fallback below from running a second time for
            // the same item.
            isSelected = true;
            ((BeautyConfigHolder.BeautyDTO)filters.get(0)).checked = true;
        }
        // Reached when the key is non-null, not "origin", and matches no item (for example
        // "gexing8"); the "none" item is checked instead so the picker always shows a selection.
        if(!isSelected) {
            ((BeautyConfigHolder.BeautyDTO)filters.get(0)).checked = true;
        }
        return filters;
    }

    /**
     * Returns four items in the order none, mopi, meibai, hongrun, whose type numbers are 0, 3, 1
     * and 2, so list position and type differ. Each item is checked only when getBeautySelected()
     * equals its type; a selected type outside 0 to 3 leaves all four unchecked.
     */
    public static List<YsBaseDto> buildBeautyItems(ImmediateContract.Presenter presenter, BeautyConfigHolder.OnItemSelected selected) {
        // All current levels and the selected type are read once before any item is built.
        int blurLevel = presenter.getBlurLevel();
        int whiteDefault = presenter.getWhitenLevel();
        int ruddyDefault = presenter.getRuddyLevel();
        int selectedType = presenter.getBeautySelected();
        List<YsBaseDto> dtos = new ArrayList<>();
        BeautyConfigHolder.BeautyDTO none =
                new BeautyConfigHolder.BeautyDTO(R.string.ys_mt_beauty_config_beauty_none,
                        R.drawable.ezm_ic_beauty_none, -1, 0, selectedType == 0, selected);
        dtos.add(none);
        // The constructor gets the presenter's default blur level, and value is then set to the
        // current blur level read above; the meibai and hongrun items follow the same pattern with
        // the color and red defaults and the whiten and ruddy levels.
        BeautyConfigHolder.BeautyDTO mopi = new BeautyConfigHolder.BeautyDTO(R.string.ys_mt_beauty_config_beauty_mopi,
                R.drawable.ezm_ic_beauty_mopi, presenter.getDefaultBlurLevel(), 3, selectedType == 3, selected);
        mopi.value = blurLevel;
        dtos.add(mopi);
        BeautyConfigHolder.BeautyDTO meibai = new BeautyConfigHolder.BeautyDTO(R.string.ys_mt_beauty_config_beauty_meibai,
                R.drawable.ezm_ic_beauty_meibai, presenter.getDefaultColorLevel(), 1, selectedType == 1, selected);
        meibai.value = whiteDefault;
        dtos.add(meibai);
        BeautyConfigHolder.BeautyDTO hongrun = new BeautyConfigHolder.BeautyDTO(R.string.ys_mt_beauty_config_beauty_hongrun,
                R.drawable.ezm_ic_beauty_hongrun, presenter.getDefaultRedLevel(), 2, selectedType == 2, selected);
        hongrun.value = ruddyDefault;
        dtos.add(hongrun);
        return dtos;
    }


    /**
     * Returns a new FaceBeauty on each call, loaded from FaceConfig.BEAUTY_BUNDLE, so later
     * changes to MtSets take effect only when this is called again.
     */
    public static FaceBeauty createFaceBeauty() {
        // A null stored name falls back to "bailiang1", the first real entry in buildFilterItems.
        String filter = MtSets.getBeautyFilterName() == null ? "bailiang1" : MtSets.getBeautyFilterName();
        FaceBeauty faceBeauty = new FaceBeauty(new FUBundleData(FaceConfig.BEAUTY_BUNDLE));
        faceBeauty.setFilterName(filter);
        // Example: a stored intensity of 70 becomes 0.7.
        faceBeauty.setFilterIntensity(MtSets.getBeautyFilterIntensity() * 0.01);
        faceBeauty.setParameter("blur_type", 2);

        // Stored levels are percentages; the rest use fixed values
        faceBeauty.setParameter("sharpen", 0.2);
        // Color and red intensities use the same percentage scaling, so a stored 40 gives 0.4.
        faceBeauty.setColorIntensity( MtSets.getBeautyColorIntensity() * 0.01);
        faceBeauty.setRedIntensity( MtSets.getBeautyRedIntensity() * 0.01);
        // The blur level gets an extra factor of 6, so a stored 50 gives 3.0 and a stored 100 gives
        // 6.0.
        faceBeauty.setBlurIntensity( MtSets.getBeautyBlurIntensity() * 0.01 * 6.0);

        // These face-shape values are constants, not read from MtSets, so every FaceBeauty built
        // here gets the same values.
        faceBeauty.setParameter("face_shape", 1.0);

        faceBeauty.setParameter("eye_enlarging", 0.4);
        faceBeauty.setParameter("cheek_v", 0.5);
        faceBeauty.setParameter("nose", 0.5);
        faceBeauty.setParameter("chin", 0.3);
        faceBeauty.setParameter("mouth", 0.4);
        faceBeauty.setParameter("forehead", 0.3);
        return faceBeauty;
    }

}
