/*
 * Declares an empty fragment that adds nothing to the base Fragment class.
 */
package com.dralerio.smartscale.settings;

import androidx.fragment.app.Fragment;

public class ClaimWarrantyFragment extends Fragment {
}
