/*
 * Checks that PairingSequenceProvider, built for a device type name, returns the list of
 * instruction items for each pairing stage. It also checks that a stage or type without
 * instructions gives an empty list rather than failing.
 */
package com.brarera.iqos.main.fragments.device_pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarera.store.PMIAPPM06543.R;

import org.junit.Test;

import java.util.List;

/**
 * Choosing a device type gives that type's pairing instructions stage by stage.
 */
public class PairingSequenceProviderTest {

    /**
     * The texts come back as keys, such as the title key for P4's seal stage, or as string
     * resource ids, such as the last item of CORTEZ's paired stage.
     */
    @Test
    public void eachStageGivesTheDeviceTypesTexts() {
        PairingSequenceProvider p4 = new PairingSequenceProvider("P4");
        assertEquals(3, p4.getSteps(PairingFlow.PairingStage.PAIRING_TURN_ON_STEP).size());
        assertEquals("PAIR_DEVICE_P4_INSTRUCTION_TITLE_TEXT",
                p4.getSteps(PairingFlow.PairingStage.PAIRING_REMOVE_SEAL).get(0).getTitle());

        List<PairingSequenceProvider.PairingSequenceItem> paired =
                new PairingSequenceProvider("CORTEZ").getSteps(PairingFlow.PairingStage.PAIRING_PAIRED_STEP);
        assertEquals(R.string.pairingSequenceSuccessfullyPairedTextTitle, paired.get(paired.size() - 1).getTitleResId());
    }

    /**
     * A stage a type does not have, and a type name that is not known, both give an empty list.
     */
    @Test
    public void onlyP4HasASealToRemoveAndUnknownTypesHaveNoSteps() {
        assertTrue(new PairingSequenceProvider("CORTEZ").getSteps(PairingFlow.PairingStage.PAIRING_REMOVE_SEAL).isEmpty());
        assertTrue(new PairingSequenceProvider("UNKNOWN").getSteps(PairingFlow.PairingStage.PAIRING_TURN_OFF_STEP).isEmpty());
    }
}
