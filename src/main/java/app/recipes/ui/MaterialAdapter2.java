package app.recipes.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.recipes.fragments.MaterialPickerListener;
import app.data.Material;
import app.units.UnitConverter;

import com.torvenex.recipecalculatorapp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

// Adapter for recycler list of all materials in a recipe
// extends ListAdapter and configures each material
// based on the MaterialViewHolder2 for each material in the recipe
public final class MaterialAdapter2 extends ListAdapter<Material, MaterialViewHolder2> {

    /**
     * Listener handed to every holder this adapter creates; it stays fixed for the adapter's
     * lifetime.
     */
    public final MaterialPickerListener fragment; // fragment dependency for action callbacks from views

    /**
     * Replicates layout for a MaterialViewHolder2 within the group of material holders
     * Each holder configures and describes the information to display for its entity
     * @param viewGroup the parent view to pass to the viewholder's constructor in order to
     *                  have the main view and itemviews be children of that group
     * @param i integer representing the type of viewholder to create
     * @return the new material viewholder
     */
    @Override
    public MaterialViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Identify an integer from which the type of material viewholder can be determined
        // This is a single value but can be any number to identify a view of a specific entity
        int identifierType = MaterialViewHolder2.TYPE_DEFAULT;
        // initiate layout inflater from fragment context of the view group
        // MaterialPickerListener can be passed over as baseFragment with MaterialPickerListener
        return new MaterialViewHolder2(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recyclerview_use_material_item, viewGroup, false), fragment);
    }

    /**
     * Inflates text to be rendered by the materials viewholder matching the current position
     * Rendered viewholder data based on recipe materials database value
     * @param materialViewHolder the viewholder for a material intended to be rendered in this position
     * @param itemPosition integer identifying the position in the recipe as an index of this material entity
     */
    @Override
    public void onBindViewHolder(MaterialViewHolder2 materialViewHolder, final int itemPosition) {
        // current material for which data is being rendered
        final Material material = getItem(itemPosition);
        // Binding is skipped when there is no item, so a recycled holder keeps its previous text
        // and selected material.
        if(material != null) {
            // set reference to selected material for viewholder operations
            materialViewHolder.selectedMaterial = material;
            // isolate unitprice float object for the current material
            Float mUnitPrice = material.getUnitPrice();
            // in case price is not defined, assign a default of 0, with minimum limit
            if (mUnitPrice == null || mUnitPrice < 0.01F) {
                // Any price below one cent, including a negative price, is shown as zero, e.g.
                // 0.004 prints as zero in the default locale's currency.
                mUnitPrice = 0F;
            }
            // assign unitprice as a float that can be used for definitions and calculations
            float unitPrice = mUnitPrice.floatValue();
            // retrieve system currency format and map unit price number to currency equivalent
            String unitPriceString = "" + NumberFormat.getCurrencyInstance().format(Double.parseDouble
                    (unitPrice + ""));
            // retrieve unit quantity float value of current material
            float useQuantity = material.getQuantity();
            // create a decimal number format using the format of 2 decimal places
            DecimalFormat dF = new DecimalFormat("0.##");
            // set the qty value to the output of the number format
            String qtyFormatted = dF.format(useQuantity);
            // instantiate conversion object of the UnitConverter class
            UnitConverter unitConverter = new UnitConverter(materialViewHolder.context);
            // pass through parameters from material object to obtain unit label
            String unitLabel = unitConverter.getUnitLabel(material.getUnit(), material.getQuantity());
            // Quantities drop trailing zeros and keep at most two decimals: 3.0 shows as "3" and
            // 2.456 as "2.46", followed by the unit label and the price, e.g. "2.5 <label> -
            // $1.20" under a US locale.
            String quantityText = "" + qtyFormatted + " " + unitLabel +
                    " - " + unitPriceString;
            materialViewHolder.nameText.setText(material.getName());
            materialViewHolder.quantityText.setText(quantityText);
        }
    }

    /**
     * Define callback included for ListAdapter objects that operates as an observer on items
     * within the adapter, to be used in case the list of data undergoes changes such as
     * additions, deletes, reorders, etc
     */
    // diffutil.itemcallback provides callback for finding differences between two data lists
    public static final class MaterialDiffCallback extends DiffUtil.ItemCallback<Material>{
        /**
         * Evaluates whether the objects contained in the same areas of two different lists
         * represent the same item
         * @param oldMaterial object in original list
         * @param newMaterial object in new list
         * @return boolean outcome of identity comparison
         */
        // current behavior evaluates whether ids are the same
        @Override
        public boolean areItemsTheSame(@NonNull Material oldMaterial, @NonNull Material newMaterial) {
            return oldMaterial.getId() == newMaterial.getId();
        }
        // compares whether both lists hold the very same object
        @Override
        public boolean areContentsTheSame(@NonNull Material oldMaterial, @NonNull Material newMaterial) {
            // This is reference equality, so a freshly loaded copy of a material counts as changed
            // even when every field matches, and the row is rebound.
            return oldMaterial == newMaterial;
        }
    }

    // fragment dependency parameter activity view parameter assigned as value
    // diffutil callback passed over to super
    public MaterialAdapter2(MaterialDiffCallback materialDiffCallback, MaterialPickerListener pickerListener) {
        // ListAdapter uses this callback to work out the changes each time a new list is
        // submitted.
        super(materialDiffCallback);
        fragment = pickerListener;
    }
}
