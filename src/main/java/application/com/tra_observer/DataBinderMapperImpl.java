/*
 * Resolves Android data binding requests for this app's layouts. Given an inflated root view and a
 * layout resource id, it builds the matching binding class; it also turns a view's tag string back
 * into a layout id and a numeric binding variable id into its name. A layout resource id first
 * becomes a dense internal number from 1 to 54 through a static table. That number picks one of
 * two switch-based helper methods, and each helper checks the view's tag before it constructs a
 * binding. Three static tables are filled once in static initializers and only read afterwards:
 * resource id to internal number, tag string to resource id, and variable id to variable name.
 */
package application.com.tra_observer;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.databinding.ActivityMainBindingImpl;
import application.com.tra_observer.databinding.ActivityViewPagerBindingImpl;
import application.com.tra_observer.databinding.AssignedInspectionItemDialogBindingImpl;
import application.com.tra_observer.databinding.BottomBarBindingImpl;
import application.com.tra_observer.databinding.FragmentAccountabilityBindingImpl;
import application.com.tra_observer.databinding.FragmentAddContactBindingImpl;
import application.com.tra_observer.databinding.FragmentAssignedInspectionBindingImpl;
import application.com.tra_observer.databinding.FragmentAttachmentsBindingImpl;
import application.com.tra_observer.databinding.FragmentAudioRecordBindingImpl;
import application.com.tra_observer.databinding.FragmentCategoriesBindingImpl;
import application.com.tra_observer.databinding.FragmentCategoriesDetailsBindingImpl;
import application.com.tra_observer.databinding.FragmentChartFiltersBindingImpl;
import application.com.tra_observer.databinding.FragmentChartQuestionsBindingImpl;
import application.com.tra_observer.databinding.FragmentChartsBindingImpl;
import application.com.tra_observer.databinding.FragmentChartsCategoriesBindingImpl;
import application.com.tra_observer.databinding.FragmentContactsReportBindingImpl;
import application.com.tra_observer.databinding.FragmentEditInspectionBindingImpl;
import application.com.tra_observer.databinding.FragmentFigerprintBindingImpl;
import application.com.tra_observer.databinding.FragmentFireDrillInfoTypeBindingImpl;
import application.com.tra_observer.databinding.FragmentInspectionInfoBindingImpl;
import application.com.tra_observer.databinding.FragmentInspectionSummaryBindingImpl;
import application.com.tra_observer.databinding.FragmentLoginBindingImpl;
import application.com.tra_observer.databinding.FragmentMainMenuBindingImpl;
import application.com.tra_observer.databinding.FragmentManageContactsBindingImpl;
import application.com.tra_observer.databinding.FragmentNewInspectionBindingImpl;
import application.com.tra_observer.databinding.FragmentNoteInfoBindingImpl;
import application.com.tra_observer.databinding.FragmentNoteListBindingImpl;
import application.com.tra_observer.databinding.FragmentRecognitionBindingImpl;
import application.com.tra_observer.databinding.FragmentReportBindingImpl;
import application.com.tra_observer.databinding.FragmentStopwatchInfoBindingImpl;
import application.com.tra_observer.databinding.FragmentSubquestionsBindingImpl;
import application.com.tra_observer.databinding.FragmentUnresolvedFindingsBindingImpl;
import application.com.tra_observer.databinding.ItemAssignedInspectionBindingImpl;
import application.com.tra_observer.databinding.ItemAttachmentsBindingImpl;
import application.com.tra_observer.databinding.ItemCategoriesBindingImpl;
import application.com.tra_observer.databinding.ItemCategoriesDetailsBindingImpl;
import application.com.tra_observer.databinding.ItemContactReportBindingImpl;
import application.com.tra_observer.databinding.ItemContactsBindingImpl;
import application.com.tra_observer.databinding.ItemDropdownBlackTextBindingImpl;
import application.com.tra_observer.databinding.ItemEditInspectionBindingImpl;
import application.com.tra_observer.databinding.ItemEmployeeTableBindingImpl;
import application.com.tra_observer.databinding.ItemExpandableGroupBindingImpl;
import application.com.tra_observer.databinding.ItemExpandableItemBindingImpl;
import application.com.tra_observer.databinding.ItemMainMenuBindingImpl;
import application.com.tra_observer.databinding.ItemNoteActionCheckBindingImpl;
import application.com.tra_observer.databinding.ItemNoteActionTextBindingImpl;
import application.com.tra_observer.databinding.ItemNoteListBindingImpl;
import application.com.tra_observer.databinding.ItemProgressBindingImpl;
import application.com.tra_observer.databinding.ItemSummaryNegativeNoteListBindingImpl;
import application.com.tra_observer.databinding.ItemUnresolvedFindingsBindingImpl;
import application.com.tra_observer.databinding.MainMenuActionDialogBindingImpl;
import application.com.tra_observer.databinding.NoteInfoBaseContentBindingImpl;
import application.com.tra_observer.databinding.NoteInfoBaseTableBindingImpl;
import application.com.tra_observer.databinding.SelectedActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the four lookups a DataBinderMapper supplies, all from static data. An instance holds no
 * state of its own, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers for each layout, dense from 1 to 54 in alphabetical order of the layout
     * name. Zero is reserved for an unknown layout because the lookup table returns 0 for missing
     * keys. The static block below repeats these values as literals instead of using the
     * constants, so changing one number means changing it there, here and in the matching switch
     * case.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYVIEWPAGER = 2;
    private static final int LAYOUT_ASSIGNEDINSPECTIONITEMDIALOG = 3;
    private static final int LAYOUT_BOTTOMBAR = 4;
    private static final int LAYOUT_FRAGMENTACCOUNTABILITY = 5;
    private static final int LAYOUT_FRAGMENTADDCONTACT = 6;
    private static final int LAYOUT_FRAGMENTASSIGNEDINSPECTION = 7;
    private static final int LAYOUT_FRAGMENTATTACHMENTS = 8;
    private static final int LAYOUT_FRAGMENTAUDIORECORD = 9;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 10;
    private static final int LAYOUT_FRAGMENTCATEGORIESDETAILS = 11;
    private static final int LAYOUT_FRAGMENTCHARTFILTERS = 12;
    private static final int LAYOUT_FRAGMENTCHARTQUESTIONS = 13;
    private static final int LAYOUT_FRAGMENTCHARTS = 14;
    private static final int LAYOUT_FRAGMENTCHARTSCATEGORIES = 15;
    private static final int LAYOUT_FRAGMENTCONTACTSREPORT = 16;
    private static final int LAYOUT_FRAGMENTEDITINSPECTION = 17;
    private static final int LAYOUT_FRAGMENTFIGERPRINT = 18;
    private static final int LAYOUT_FRAGMENTFIREDRILLINFOTYPE = 19;
    private static final int LAYOUT_FRAGMENTINSPECTIONINFO = 20;
    private static final int LAYOUT_FRAGMENTINSPECTIONSUMMARY = 21;
    private static final int LAYOUT_FRAGMENTLOGIN = 22;
    private static final int LAYOUT_FRAGMENTMAINMENU = 23;
    private static final int LAYOUT_FRAGMENTMANAGECONTACTS = 24;
    private static final int LAYOUT_FRAGMENTNEWINSPECTION = 25;
    private static final int LAYOUT_FRAGMENTNOTEINFO = 26;
    private static final int LAYOUT_FRAGMENTNOTELIST = 27;
    private static final int LAYOUT_FRAGMENTRECOGNITION = 28;
    private static final int LAYOUT_FRAGMENTREPORT = 29;
    private static final int LAYOUT_FRAGMENTSTOPWATCHINFO = 30;
    private static final int LAYOUT_FRAGMENTSUBQUESTIONS = 31;
    private static final int LAYOUT_FRAGMENTUNRESOLVEDFINDINGS = 32;
    private static final int LAYOUT_ITEMASSIGNEDINSPECTION = 33;
    private static final int LAYOUT_ITEMATTACHMENTS = 34;
    private static final int LAYOUT_ITEMCATEGORIES = 35;
    private static final int LAYOUT_ITEMCATEGORIESDETAILS = 36;
    private static final int LAYOUT_ITEMCONTACTREPORT = 37;
    private static final int LAYOUT_ITEMCONTACTS = 38;
    private static final int LAYOUT_ITEMDROPDOWNBLACKTEXT = 39;
    private static final int LAYOUT_ITEMEDITINSPECTION = 40;
    private static final int LAYOUT_ITEMEMPLOYEETABLE = 41;
    private static final int LAYOUT_ITEMEXPANDABLEGROUP = 42;
    private static final int LAYOUT_ITEMEXPANDABLEITEM = 43;
    private static final int LAYOUT_ITEMMAINMENU = 44;
    private static final int LAYOUT_ITEMNOTEACTIONCHECK = 45;
    private static final int LAYOUT_ITEMNOTEACTIONTEXT = 46;
    private static final int LAYOUT_ITEMNOTELIST = 47;
    private static final int LAYOUT_ITEMPROGRESS = 48;
    private static final int LAYOUT_ITEMSUMMARYNEGATIVENOTELIST = 49;
    /**
     * Last number handled by internalGetViewDataBinding0: ids 1 to 50 all give (id - 1) / 50 == 0
     * in getDataBinder.
     */
    private static final int LAYOUT_ITEMUNRESOLVEDFINDINGS = 50;
    /**
     * First number of the second block: (51 - 1) / 50 == 1 routes it to
     * internalGetViewDataBinding1. Layouts numbered past 100 would need a third helper and a
     * matching case 2 in getDataBinder.
     */
    private static final int LAYOUT_MAINMENUACTIONDIALOG = 51;
    private static final int LAYOUT_NOTEINFOBASECONTENT = 52;
    private static final int LAYOUT_NOTEINFOBASETABLE = 53;
    private static final int LAYOUT_SELECTEDACTIVITY = 54;
    /**
     * Maps an R.layout resource id to the internal number above. SparseIntArray keeps int keys
     * sorted and finds them by binary search without boxing. The 54 is only an initial capacity,
     * not a limit, and any layout absent from the table reads back as 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);
    static {
        // Filled once when the class is initialized and only read afterwards. Each literal on the
        // right must equal the LAYOUT_ constant of the same layout, or getDataBinder would build
        // the wrong binding or reject a valid tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pager, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assigned_inspection_item_dialog, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accountability, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_contact, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assigned_inspection, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachments, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_details, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_filters, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_questions, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charts, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charts_categories, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_report, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_inspection, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_figerprint, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fire_drill_info_type, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_info, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_summary, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_contacts, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_inspection, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_info, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_list, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognition, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stopwatch_info, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subquestions, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unresolved_findings, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assigned_inspection, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachments, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_details, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_report, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dropdown_black_text, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_inspection, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_table, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_group, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_item, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_action_check, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_action_text, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_list, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_negative_note_list, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unresolved_findings, 50);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_menu_action_dialog, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_info_base_content, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_info_base_table, 53);
        // After this block the table holds 54 keys, and each value from 1 to 54 appears once, so
        // each of these layout ids leads to exactly one switch case below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_activity, 54);
    }
    /**
     * Builds a binding for internal numbers 1 to 50. Each case accepts only the exact tag string
     * of its own layout; otherwise it throws IllegalArgumentException quoting the tag received, so
     * a view carrying another layout's tag fails at once instead of being bound to the wrong
     * class. A null tag never reaches here because getDataBinder throws first.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Switching on the internal number keeps the case labels as the small fixed constants
        // above, independent of the values R assigns to layouts.
        switch(internalId) {
            // Example: R.layout.activity_main maps to 1. A root view tagged
            // "layout/activity_main_0" then yields a new ActivityMainBindingImpl, while the same
            // view tagged "layout/bottom_bar_0" throws.
            case LAYOUT_ACTIVITYMAIN: {
                // Calling equals on the literal keeps the comparison from throwing for tags of any
                // type; any object that is not this exact string fails the test.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                // The message names the expected layout and appends the received tag through
                // string concatenation, so the wrong value shows up directly in the exception
                // text.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVIEWPAGER: {
                if ("layout/activity_view_pager_0".equals(tag)) {
                    return new ActivityViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_pager is invalid. Received: " + tag);
            }
            case LAYOUT_ASSIGNEDINSPECTIONITEMDIALOG: {
                if ("layout/assigned_inspection_item_dialog_0".equals(tag)) {
                    return new AssignedInspectionItemDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for assigned_inspection_item_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_BOTTOMBAR: {
                if ("layout/bottom_bar_0".equals(tag)) {
                    return new BottomBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTACCOUNTABILITY: {
                if ("layout/fragment_accountability_0".equals(tag)) {
                    return new FragmentAccountabilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_accountability is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTADDCONTACT: {
                if ("layout/fragment_add_contact_0".equals(tag)) {
                    return new FragmentAddContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_contact is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTASSIGNEDINSPECTION: {
                if ("layout/fragment_assigned_inspection_0".equals(tag)) {
                    return new FragmentAssignedInspectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_assigned_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTATTACHMENTS: {
                if ("layout/fragment_attachments_0".equals(tag)) {
                    return new FragmentAttachmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attachments is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTAUDIORECORD: {
                if ("layout/fragment_audio_record_0".equals(tag)) {
                    return new FragmentAudioRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_record is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORIES: {
                if ("layout/fragment_categories_0".equals(tag)) {
                    return new FragmentCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCATEGORIESDETAILS: {
                if ("layout/fragment_categories_details_0".equals(tag)) {
                    return new FragmentCategoriesDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_categories_details is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARTFILTERS: {
                if ("layout/fragment_chart_filters_0".equals(tag)) {
                    return new FragmentChartFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chart_filters is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARTQUESTIONS: {
                if ("layout/fragment_chart_questions_0".equals(tag)) {
                    return new FragmentChartQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chart_questions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARTS: {
                if ("layout/fragment_charts_0".equals(tag)) {
                    return new FragmentChartsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charts is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCHARTSCATEGORIES: {
                if ("layout/fragment_charts_categories_0".equals(tag)) {
                    return new FragmentChartsCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charts_categories is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTCONTACTSREPORT: {
                if ("layout/fragment_contacts_report_0".equals(tag)) {
                    return new FragmentContactsReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEDITINSPECTION: {
                if ("layout/fragment_edit_inspection_0".equals(tag)) {
                    return new FragmentEditInspectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFIGERPRINT: {
                if ("layout/fragment_figerprint_0".equals(tag)) {
                    return new FragmentFigerprintBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_figerprint is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFIREDRILLINFOTYPE: {
                if ("layout/fragment_fire_drill_info_type_0".equals(tag)) {
                    return new FragmentFireDrillInfoTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fire_drill_info_type is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSPECTIONINFO: {
                if ("layout/fragment_inspection_info_0".equals(tag)) {
                    return new FragmentInspectionInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inspection_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTINSPECTIONSUMMARY: {
                if ("layout/fragment_inspection_summary_0".equals(tag)) {
                    return new FragmentInspectionSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inspection_summary is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMAINMENU: {
                if ("layout/fragment_main_menu_0".equals(tag)) {
                    return new FragmentMainMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTMANAGECONTACTS: {
                if ("layout/fragment_manage_contacts_0".equals(tag)) {
                    return new FragmentManageContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_contacts is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNEWINSPECTION: {
                if ("layout/fragment_new_inspection_0".equals(tag)) {
                    return new FragmentNewInspectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNOTEINFO: {
                if ("layout/fragment_note_info_0".equals(tag)) {
                    return new FragmentNoteInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_note_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNOTELIST: {
                if ("layout/fragment_note_list_0".equals(tag)) {
                    return new FragmentNoteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTRECOGNITION: {
                if ("layout/fragment_recognition_0".equals(tag)) {
                    return new FragmentRecognitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recognition is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREPORT: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new FragmentReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSTOPWATCHINFO: {
                if ("layout/fragment_stopwatch_info_0".equals(tag)) {
                    return new FragmentStopwatchInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stopwatch_info is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSUBQUESTIONS: {
                if ("layout/fragment_subquestions_0".equals(tag)) {
                    return new FragmentSubquestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subquestions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTUNRESOLVEDFINDINGS: {
                if ("layout/fragment_unresolved_findings_0".equals(tag)) {
                    return new FragmentUnresolvedFindingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_unresolved_findings is invalid. Received: " + tag);
            }
            // The item_ layouts, from number 33 on, are checked the same way; a view tagged for
            // another item layout throws here rather than being bound.
            case LAYOUT_ITEMASSIGNEDINSPECTION: {
                if ("layout/item_assigned_inspection_0".equals(tag)) {
                    return new ItemAssignedInspectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_assigned_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMATTACHMENTS: {
                if ("layout/item_attachments_0".equals(tag)) {
                    return new ItemAttachmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_attachments is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATEGORIES: {
                if ("layout/item_categories_0".equals(tag)) {
                    return new ItemCategoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCATEGORIESDETAILS: {
                if ("layout/item_categories_details_0".equals(tag)) {
                    return new ItemCategoriesDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_categories_details is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCONTACTREPORT: {
                if ("layout/item_contact_report_0".equals(tag)) {
                    return new ItemContactReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contact_report is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMCONTACTS: {
                if ("layout/item_contacts_0".equals(tag)) {
                    return new ItemContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMDROPDOWNBLACKTEXT: {
                if ("layout/item_dropdown_black_text_0".equals(tag)) {
                    return new ItemDropdownBlackTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dropdown_black_text is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMEDITINSPECTION: {
                if ("layout/item_edit_inspection_0".equals(tag)) {
                    return new ItemEditInspectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_edit_inspection is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMEMPLOYEETABLE: {
                if ("layout/item_employee_table_0".equals(tag)) {
                    return new ItemEmployeeTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_employee_table is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMEXPANDABLEGROUP: {
                if ("layout/item_expandable_group_0".equals(tag)) {
                    return new ItemExpandableGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_expandable_group is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMEXPANDABLEITEM: {
                if ("layout/item_expandable_item_0".equals(tag)) {
                    return new ItemExpandableItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_expandable_item is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMMAINMENU: {
                if ("layout/item_main_menu_0".equals(tag)) {
                    return new ItemMainMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNOTEACTIONCHECK: {
                if ("layout/item_note_action_check_0".equals(tag)) {
                    return new ItemNoteActionCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_note_action_check is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNOTEACTIONTEXT: {
                if ("layout/item_note_action_text_0".equals(tag)) {
                    return new ItemNoteActionTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_note_action_text is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMNOTELIST: {
                if ("layout/item_note_list_0".equals(tag)) {
                    return new ItemNoteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_note_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMPROGRESS: {
                if ("layout/item_progress_0".equals(tag)) {
                    return new ItemProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
            }
            case LAYOUT_ITEMSUMMARYNEGATIVENOTELIST: {
                if ("layout/item_summary_negative_note_list_0".equals(tag)) {
                    return new ItemSummaryNegativeNoteListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_summary_negative_note_list is invalid. Received: " + tag);
            }
            // Case 50 is the last one this helper can receive, since (50 - 1) / 50 is 0 while (51
            // - 1) / 50 is 1.
            case LAYOUT_ITEMUNRESOLVEDFINDINGS: {
                if ("layout/item_unresolved_findings_0".equals(tag)) {
                    return new ItemUnresolvedFindingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_unresolved_findings is invalid. Received: " + tag);
            }
        }
        // Reached only if the switch has no case for the number; no binding is made and the caller
        // gets null.
        return null;
    }
    /**
     * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 54. The ids are
     * split across two methods so each switch covers at most 50 layouts, and a new layout numbered
     * 55 belongs here as another case.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            case LAYOUT_MAINMENUACTIONDIALOG: {
                if ("layout/main_menu_action_dialog_0".equals(tag)) {
                    // The component passed to getDataBinder reaches the binding constructor
                    // unchanged, together with the tagged root view.
                    return new MainMenuActionDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for main_menu_action_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_NOTEINFOBASECONTENT: {
                if ("layout/note_info_base_content_0".equals(tag)) {
                    return new NoteInfoBaseContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for note_info_base_content is invalid. Received: " + tag);
            }
            case LAYOUT_NOTEINFOBASETABLE: {
                if ("layout/note_info_base_table_0".equals(tag)) {
                    return new NoteInfoBaseTableBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for note_info_base_table is invalid. Received: " + tag);
            }
            // Example: R.layout.selected_activity maps to 54, and (54 - 1) / 50 is 1, so
            // getDataBinder routes it here. The tag must then read "layout/selected_activity_0".
            case LAYOUT_SELECTEDACTIVITY: {
                if ("layout/selected_activity_0".equals(tag)) {
                    return new SelectedActivityBindingImpl(component, view);
                }
                // As in the first block, a mismatched tag throws rather than returning null, so
                // only an internal number with no case yields null from this helper.
                throw new IllegalArgumentException("The tag for selected_activity is invalid. Received: " + tag);
            }
        }
        // Null here means the internal number has no case in this block.
        return null;
    }

    /**
     * Main entry for one root view. It converts layoutId to an internal number, requires the view
     * to carry a tag, picks the helper by block of 50 and returns the binding that helper builds.
     * It returns null when layoutId is not one of the 54 layouts listed above, so a caller can
     * fall back to another mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, which is why internal numbers start at
        // 1.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check entirely and fall through to return null, so only
        // known layouts can raise exceptions here.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the helper compares exactly the value
            // checked for null here.
            final Object tag = view.getTag();
            // A known layout with no tag throws RuntimeException instead of returning null, so a
            // missing tag is reported rather than silently producing no binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division picks the block: 1 to 50 give 0 and 51 to 54 give 1. For example,
            // 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. A number above 100 would give 2,
            // which has no case and ends at return null.
            switch((localizedLayoutId - 1) / 50) {
                // Numbers 1 to 50.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Only 51 to 54 arrive here, since INTERNAL_LAYOUT_ID_LOOKUP holds no number above
                // 54.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts and for any block number without a case.
        return null;
    }

    /**
     * Variant for a binding that spans several root views. It returns null for a null or empty
     * array, and for a known layout it throws if the first view has no tag. None of the 54 layouts
     * is built from here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // throwing NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-internal-number lookup as the single-view method; 0 means the layout
        // is not one listed above.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views in the array are never read.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned both for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/fragment_login_0" to its R.layout id, using
     * InnerLayoutIdLookup. A result of 0 means no match, the same convention
     * INTERNAL_LAYOUT_ID_LOOKUP uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before any map lookup takes place.
        if (tag == null) {
            return 0;
        }
        // The map stores boxed Integer values, so a tag it does not hold comes back as null rather
        // than 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only when the value is non-null, which avoids a NullPointerException
        // for unknown tags.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name through InnerBrLookup; for example, 7 becomes
     * "model" and 0 becomes "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 11
        // yields null, which passes straight to the caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one depends on; here that is only the base adapters mapper from
     * the data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that class has the same simple name as this one; each call
        // creates a new instance.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding variable id to variable name. Java initializes a nested class on first
     * use, so this table is built only the first time convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
        /**
         * The constructor argument is only an initial capacity; SparseArray grows as entries are
         * added.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);
        static {
            // Keys run consecutively from 0 and each name appears once, so the table maps ids to
            // names one-to-one.
            sKeys.put(0, "_all");
            sKeys.put(1, "isShowNA");
            sKeys.put(2, "sendEmail");
            sKeys.put(3, "sendSms");
            sKeys.put(4, "addPhone");
            sKeys.put(5, "isNPSG");
            sKeys.put(6, "isWorkOrderSent");
            sKeys.put(7, "model");
            sKeys.put(8, "isWorkOrderFeatureAvailable");
            sKeys.put(9, "isNAEnabled");
            sKeys.put(10, "isShowYesNo");
            sKeys.put(11, "addEmail");
        }
    }

    /**
     * Reverse of the internal table: maps an exact tag string to an R.layout id for getLayoutId.
     * As a nested class it is initialized only when getLayoutId first reaches the map with a
     * non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap because the keys are strings; the 54 is an initial capacity hint, not a limit
         * on entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);
        static {
            // Each key must match, character for character, the string accepted by the matching
            // case in internalGetViewDataBinding0 or internalGetViewDataBinding1, so a tag that
            // getLayoutId resolves is also one getDataBinder will bind.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_view_pager_0", R.layout.activity_view_pager);
            sKeys.put("layout/assigned_inspection_item_dialog_0", R.layout.assigned_inspection_item_dialog);
            sKeys.put("layout/bottom_bar_0", R.layout.bottom_bar);
            sKeys.put("layout/fragment_accountability_0", R.layout.fragment_accountability);
            sKeys.put("layout/fragment_add_contact_0", R.layout.fragment_add_contact);
            sKeys.put("layout/fragment_assigned_inspection_0", R.layout.fragment_assigned_inspection);
            sKeys.put("layout/fragment_attachments_0", R.layout.fragment_attachments);
            sKeys.put("layout/fragment_audio_record_0", R.layout.fragment_audio_record);
            sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
            sKeys.put("layout/fragment_categories_details_0", R.layout.fragment_categories_details);
            sKeys.put("layout/fragment_chart_filters_0", R.layout.fragment_chart_filters);
            sKeys.put("layout/fragment_chart_questions_0", R.layout.fragment_chart_questions);
            sKeys.put("layout/fragment_charts_0", R.layout.fragment_charts);
            sKeys.put("layout/fragment_charts_categories_0", R.layout.fragment_charts_categories);
            sKeys.put("layout/fragment_contacts_report_0", R.layout.fragment_contacts_report);
            sKeys.put("layout/fragment_edit_inspection_0", R.layout.fragment_edit_inspection);
            sKeys.put("layout/fragment_figerprint_0", R.layout.fragment_figerprint);
            sKeys.put("layout/fragment_fire_drill_info_type_0", R.layout.fragment_fire_drill_info_type);
            sKeys.put("layout/fragment_inspection_info_0", R.layout.fragment_inspection_info);
            sKeys.put("layout/fragment_inspection_summary_0", R.layout.fragment_inspection_summary);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
            sKeys.put("layout/fragment_manage_contacts_0", R.layout.fragment_manage_contacts);
            sKeys.put("layout/fragment_new_inspection_0", R.layout.fragment_new_inspection);
            sKeys.put("layout/fragment_note_info_0", R.layout.fragment_note_info);
            sKeys.put("layout/fragment_note_list_0", R.layout.fragment_note_list);
            sKeys.put("layout/fragment_recognition_0", R.layout.fragment_recognition);
            sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
            sKeys.put("layout/fragment_stopwatch_info_0", R.layout.fragment_stopwatch_info);
            sKeys.put("layout/fragment_subquestions_0", R.layout.fragment_subquestions);
            sKeys.put("layout/fragment_unresolved_findings_0", R.layout.fragment_unresolved_findings);
            sKeys.put("layout/item_assigned_inspection_0", R.layout.item_assigned_inspection);
            sKeys.put("layout/item_attachments_0", R.layout.item_attachments);
            sKeys.put("layout/item_categories_0", R.layout.item_categories);
            sKeys.put("layout/item_categories_details_0", R.layout.item_categories_details);
            sKeys.put("layout/item_contact_report_0", R.layout.item_contact_report);
            sKeys.put("layout/item_contacts_0", R.layout.item_contacts);
            sKeys.put("layout/item_dropdown_black_text_0", R.layout.item_dropdown_black_text);
            sKeys.put("layout/item_edit_inspection_0", R.layout.item_edit_inspection);
            sKeys.put("layout/item_employee_table_0", R.layout.item_employee_table);
            sKeys.put("layout/item_expandable_group_0", R.layout.item_expandable_group);
            sKeys.put("layout/item_expandable_item_0", R.layout.item_expandable_item);
            sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
            sKeys.put("layout/item_note_action_check_0", R.layout.item_note_action_check);
            sKeys.put("layout/item_note_action_text_0", R.layout.item_note_action_text);
            sKeys.put("layout/item_note_list_0", R.layout.item_note_list);
            sKeys.put("layout/item_progress_0", R.layout.item_progress);
            sKeys.put("layout/item_summary_negative_note_list_0", R.layout.item_summary_negative_note_list);
            sKeys.put("layout/item_unresolved_findings_0", R.layout.item_unresolved_findings);
            sKeys.put("layout/main_menu_action_dialog_0", R.layout.main_menu_action_dialog);
            sKeys.put("layout/note_info_base_content_0", R.layout.note_info_base_content);
            sKeys.put("layout/note_info_base_table_0", R.layout.note_info_base_table);
            // Last of 54 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
            // only one of the two tables would be bindable but not found by tag, or found by tag
            // but not bindable.
            sKeys.put("layout/selected_activity_0", R.layout.selected_activity);
        }
    }
}
