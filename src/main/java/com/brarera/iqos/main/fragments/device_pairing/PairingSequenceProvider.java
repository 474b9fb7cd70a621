/*
 * Builds the ordered list of on-screen instruction items for one stage of device pairing, choosing
 * the wording by a device code fixed at construction. A caller creates the provider with the code
 * and then calls getSteps with a PairingFlow.PairingStage; getSteps picks one private per-device
 * table method, and that method returns a new list of PairingSequenceItem title and description
 * keys for that stage. When the stage is PAIRING_PAIRED_STEP, getSteps also attaches a string
 * resource id to the last item before returning it. The provider holds no state except the code,
 * so repeated calls return independent lists.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import com.brarera.store.PMIAPPM06543.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PairingSequenceProvider {
    /**
     * Selects which per-device table getSteps uses, and is matched case-sensitively against fixed
     * codes there. It is never reassigned, so one provider always serves the same device.
     */
    private final String deviceCode;

    /**
     * The code is stored as given, without checks. An unknown code is accepted here and gives
     * empty lists later. A null code makes the String switch in getSteps throw
     * NullPointerException.
     */
    public PairingSequenceProvider(final String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * Returns two items for PAIRING_TURN_OFF_STEP and one item for each of the turn-on, found and
     * paired stages. A new ArrayList is built on every call, so getSteps can change the returned
     * items without affecting later calls.
     */
    private List<PairingSequenceItem> cortezSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        // With no default branch, any other stage, such as PAIRING_REMOVE_SEAL, leaves the list
        // empty. A null stage throws NullPointerException, because Java switches on an enum by
        // calling ordinal().
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_1", "PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_CORTEZ_TURN_OFF_TITLE_2", "PAIR_DEVICE_CORTEZ_TURN_OFF_DESCRIPTION_2"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_CORTEZ_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_CORTEZ_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_CORTEZ_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for the "ORDINARY" code, with the same shape as the Cortez table: two items for the
     * turn-off stage and one each for turn-on, found and paired. Other stages give an empty list.
     */
    private List<PairingSequenceItem> ordinarySteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_ORDINARY_TURN_ON_TITLE_1",
                        "PAIR_DEVICE_ORDINARY_TURN_ON_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_ORDINARY_TURN_ON_TITLE_2",
                        "PAIR_DEVICE_ORDINARY_TURN_ON_DESCRIPTION_2"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_ORDINARY_ENABLE_PAIRING_TITLE",
                        "PAIR_DEVICE_ORDINARY_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                // The found-stage description key is the shared PAIR_DEVICE_PAIRING_DESCRIPTION,
                // as in every table. Only the title differs per device.
                result.add(new PairingSequenceItem("PAIR_DEVICE_ORDINARY_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_ORDINARY_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V31". It has two turn-off items and one item for each of the other three
     * handled stages, and is otherwise identical in structure to the Cortez and Soyuz tables.
     */
    private List<PairingSequenceItem> p1v31Steps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V31_TURNOFF_TITLE_1", "PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V31_TURNOFF_TITLE_2", "PAIR_DEVICE_P1V31_TURNOFF_DESCRIPTION_2"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V31_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V31_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V31_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V31_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V40D". Unlike the two-item tables, the turn-off stage has a single item, so
     * every handled stage here gives a list of exactly one item.
     */
    private List<PairingSequenceItem> p1v40dSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40D_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V40D_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40D_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V40D_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40D_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40D_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V40M". It gives one item per handled stage, like the P1V40D table, and an empty
     * list for any other stage.
     */
    private List<PairingSequenceItem> p1v40mSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40M_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V40M_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40M_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V40M_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40M_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40M_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V40". It gives one item for each of turn-off, turn-on, found and paired, and
     * nothing for other stages.
     */
    private List<PairingSequenceItem> p1v40Steps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V40_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V40_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V40_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V41J". It gives one item per handled stage. The keys follow the same prefix
     * pattern with the device token in the middle.
     */
    private List<PairingSequenceItem> p1v41jSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41J_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V41J_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41J_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V41J_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41J_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41J_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V41M". It gives one item per handled stage and an empty list for stages it does
     * not name.
     */
    private List<PairingSequenceItem> p1v41mSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41M_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V41M_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41M_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V41M_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41M_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41M_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P1V41P". It gives one item per handled stage and an empty list for stages it does
     * not name.
     */
    private List<PairingSequenceItem> p1v41pSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41P_TURN_OFF_TITLE_1", "PAIR_DEVICE_P1V41P_TURN_OFF_DESCRIPTION_1"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41P_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_P1V41P_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41P_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P1V41P_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "P4" and the largest one: two turn-off items, three turn-on items, one found item,
     * one paired item and one remove-seal item. For example, getSteps(PAIRING_TURN_ON_STEP) on a
     * "P4" provider returns three items in the order _1, _2, _3.
     */
    private List<PairingSequenceItem> p4Steps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_TURN_OFF_TITLE_1", "PAIR_DEVICE_P4_TURN_OFF_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_TURN_OFF_TITLE_2", "PAIR_DEVICE_P4_TURN_OFF_DESCRIPTION_2"));
                break;
            // The order of the add calls is the order the items are returned in. Callers that page
            // through the list depend on _1 coming before _2 and _3.
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_1", "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_2", "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_2"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_ENABLE_PAIRING_TITLE_3", "PAIR_DEVICE_P4_ENABLE_PAIRING_DESCRIPTION_3"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
            // This is the only table with a PAIRING_REMOVE_SEAL case. For every other device code,
            // this stage falls through every case and yields an empty list.
            case PAIRING_REMOVE_SEAL:
                result.add(new PairingSequenceItem("PAIR_DEVICE_P4_INSTRUCTION_TITLE_TEXT", "PAIR_DEVICE_P4_INSTRUCTION_DESCRIPTION_TEXT"));
                break;
        }
        return result;
    }

    /**
     * Table for "SOYUZ". It gives two turn-off items and one item for each of turn-on, found and
     * paired.
     */
    private List<PairingSequenceItem> soyuzSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_1", "PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_SOYUZ_TURNOFF_TITLE_2", "PAIR_DEVICE_SOYUZ_TURNOFF_DESCRIPTION_2"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_SOYUZ_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_SOYUZ_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_SOYUZ_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Table for "VESPUCCI". It gives two turn-off items and one item for each of turn-on, found
     * and paired; other stages give an empty list.
     */
    private List<PairingSequenceItem> vespucciSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> result = new ArrayList<PairingSequenceItem>();
        switch (step) {
            case PAIRING_TURN_OFF_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_VESPUCCI_TURNOFF_TITLE_1", "PAIR_DEVICE_VESPUCCI_TURNOFF_DESCRIPTION_1"));
                result.add(new PairingSequenceItem("PAIR_DEVICE_VESPUCCI_TURNOFF_TITLE_2", "PAIR_DEVICE_VESPUCCI_TURNOFF_DESCRIPTION_2"));
                break;
            case PAIRING_TURN_ON_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_VESPUCCI_ENABLE_PAIRING_TITLE", "PAIR_DEVICE_VESPUCCI_ENABLE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_FOUNDED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_VESPUCCI_PAIRING_IN_PROCESS_TITLE", "PAIR_DEVICE_PAIRING_DESCRIPTION"));
                break;
            case PAIRING_PAIRED_STEP:
                result.add(new PairingSequenceItem("PAIR_DEVICE_VESPUCCI_SUCCESSFULLY_PAIRED_TITLE", ""));
                break;
        }
        return result;
    }

    /**
     * Dispatches on the device code to one table method and then adjusts the paired-stage result.
     * For example, a "SOYUZ" provider asked for PAIRING_TURN_OFF_STEP gets two items, and asked
     * for PAIRING_REMOVE_SEAL gets an empty list. The returned list is mutable for every known
     * code and immutable for an unknown one.
     */
    public List<PairingSequenceItem> getSteps(final PairingFlow.PairingStage step) {
        List<PairingSequenceItem> items;
        // String switch cases compare with equals, so matching is exact and case-sensitive. "p4"
        // or " P4" reaches the default branch, not the P4 table.
        switch (deviceCode) {
            case "P1V40":
                items = p1v40Steps(step);
                break;
            case "P1V40M":
                items = p1v40mSteps(step);
                break;
            case "P1V41J":
                items = p1v41jSteps(step);
                break;
            case "P1V41M":
                items = p1v41mSteps(step);
                break;
            case "P1V41P":
                items = p1v41pSteps(step);
                break;
            case "P1V40D":
                items = p1v40dSteps(step);
                break;
            case "P1V31":
                items = p1v31Steps(step);
                break;
            case "CORTEZ":
                items = cortezSteps(step);
                break;
            case "SOYUZ":
                items = soyuzSteps(step);
                break;
            case "P4":
                items = p4Steps(step);
                break;
            case "VESPUCCI":
                items = vespucciSteps(step);
                break;
            case "ORDINARY":
                items = ordinarySteps(step);
                break;
            default:
                // Collections.emptyList() is a shared immutable list, so a caller that tries to
                // add to the result for an unknown code gets UnsupportedOperationException. The
                // isEmpty check below keeps the code from calling get(-1) on this list.
                items = Collections.emptyList();
        }
        // The last item of the paired step shows the localized success title
        if (step == PairingFlow.PairingStage.PAIRING_PAIRED_STEP && !items.isEmpty()) {
            // Every table adds exactly one paired-stage item, so for a known code this sets the
            // resource id on index 0 (size 1 minus 1). That replaces the -1 default, which tells a
            // caller that a resource title is present alongside the string key.
            items.get(items.size() - 1).setTitleResId(R.string.pairingSequenceSuccessfullyPairedTextTitle);
        }
        return items;
    }

    /**
     * Non-static inner class, so each item keeps a reference to the provider that created it.
     * Title and description keys are final. Only the resource id can change after construction.
     */
    class PairingSequenceItem {
        private final String description;
        private final String title;
        /**
         * -1 stands for "no resource id assigned". It stays -1 for every item except the last one
         * of a paired-stage list returned by getSteps.
         */
        private int titleResId = -1;

        PairingSequenceItem(final String title, final String description) {
            this.title = title;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns -1 unless setTitleResId has been called. Callers should check for that value
         * before using the id as an Android string resource.
         */
        public int getTitleResId() {
            return titleResId;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The only writer in this class is getSteps. Calling it again overwrites the id, and the
         * title key stays unchanged.
         */
        public void setTitleResId(final int titleResId) {
            this.titleResId = titleResId;
        }
    }

}
