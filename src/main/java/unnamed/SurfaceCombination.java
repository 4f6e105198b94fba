/*
 * Checks whether a requested list of SurfaceConfig fits this combination's slots. It tries every
 * way of assigning requested configs to slots, using permutations of slot indices. A match
 * requires each slot that receives a request to support it. Cost grows with the factorial of the
 * slot count.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class SurfaceCombination {
    public final List<SurfaceConfig> surfaceConfigs;

    public SurfaceCombination() {
        this.surfaceConfigs = new ArrayList<>();
    }

    // Collects every ordering of the indices 0..count-1 into result
    public static void generatePermutations(List<int[]> result, int count, int[] indices, int position) {
        // A full permutation is recorded. The clone is needed because the same indices array is
        // overwritten by later branches.
        if (position >= indices.length) {
            result.add(indices.clone());
            return;
        }
        for (int candidate = 0; candidate < count; candidate++) {
            boolean used = false;
            int j = 0;
            // Scans the earlier positions so that a candidate already placed is skipped, giving
            // each index at most once per permutation.
            while (true) {
                if (j >= position) {
                    break;
                } else if (candidate == indices[j]) {
                    used = true;
                    break;
                } else {
                    j++;
                }
            }
            if (!used) {
                indices[position] = candidate;
                generatePermutations(result, count, indices, position + 1);
            }
        }
    }

    public boolean addSurfaceConfig(@NonNull SurfaceConfig surfaceConfig) {
        return this.surfaceConfigs.add(surfaceConfig);
    }

    /**
     * For count 3, this yields six orderings, starting [0,1,2], [0,2,1], [1,0,2]. Count 0 yields
     * one empty ordering.
     */
    public final List<int[]> getPermutations(int count) {
        ArrayList permutations = new ArrayList();
        generatePermutations(permutations, count, new int[count], 0);
        return permutations;
    }

    public boolean isSupportedBy(@NonNull List<SurfaceConfig> list) {
        // An empty request is supported by any combination.
        if (list.isEmpty()) {
            return true;
        }
        // More requests than slots can never be matched one-to-one.
        if (list.size() > this.surfaceConfigs.size()) {
            return false;
        }
        List<int[]> permutations = getPermutations(this.surfaceConfigs.size());
        for (int[] permutation : permutations) {
            boolean matched = true;
            for (int i = 0; i < this.surfaceConfigs.size(); i++) {
                // permutation[i] names the request given to slot i; values at or past list.size()
                // leave that slot unused. Example: three slots, two requests and ordering [2,0,1]
                // leave slot 0 unused, test slot 1 against request 0 and test slot 2 against
                // request 1.
                if (permutation[i] < list.size()) {
                    // The slot's own config judges whether it can serve the request; one failure
                    // rejects this ordering, and the next is tried.
                    matched &= this.surfaceConfigs.get(i).isSupported(list.get(permutation[i]));
                    if (!matched) {
                        break;
                    }
                }
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }
}
