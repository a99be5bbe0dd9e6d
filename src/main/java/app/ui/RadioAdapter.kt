/*
 * Builds a sectioned station list for a RecyclerView in the order favourites, own, recommended,
 * all, then the propose and add action rows, each section led by a title row. The full list lives
 * in items, while displayedItems is what gets bound and is swapped by the filter. The add and
 * remove methods edit items by index arithmetic that relies on favourites starting at index 0 with
 * own stations directly after. They call no notify method, so the caller must refresh the view.
 * Filtering runs on a worker thread and locks the adapter object, the same monitor the
 * @Synchronized editors use.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.radio.RadioStation
import app.settings.StringSearch
import app.ui.SettingsItem as TypedHolderObject
import com.cylerex.skradio.MyApplication
import com.cylerex.uaradio.R

/**
 * When compact is true, only the all-stations section is built and filtering is the only route to
 * action rows; null listeners leave the matching rows inert or, in the filter, leave them out.
 */
internal class RadioAdapter(private val context: Context,
                     all: List<RadioStation>,
                     private val onRadioClickListener: View.OnClickListener,
                     private val proposeListener: View.OnClickListener?,
                     private val addListener:View.OnClickListener?,
                     private val iconClickListener: View.OnClickListener?,
                     private val longClickListener: View.OnLongClickListener?,
                     compact: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable{

    private val filter = RadioFilter()
    private val ownRadios = ArrayList<RadioStation>()
    private val favouriteRadios = ArrayList<RadioStation>()
    private val items = ArrayList<TypedHolderObject>()
    /**
     * Points at items itself after init or an empty search, and at a filtered copy otherwise.
     */
    private var displayedItems:List<TypedHolderObject>

    /**
     * Compact list with no propose, add, icon or long-press listeners, so it shows just the
     * all-stations section.
     */
    constructor(all: List<RadioStation>,onRadioClickListener:View.OnClickListener,ctx:Context) :
            this(ctx,all, onRadioClickListener,null,null,null,null,true)

    /**
     * A station can land in several sections, e.g. A (favourite, own) and B (recommended) give
     * FavTitle, A, OwnTitle, A, RecTitle, B, AllTitle, A, B, Propose, Add: 11 rows.
     */
    init{
        val recommendedRadios = ArrayList<RadioStation>()
        if(!compact) {
            for (station in all) {
                if (station.isFavourite)
                    favouriteRadios.add(station)
                if (station.isOwn)
                    ownRadios.add(station)
                if (station.isRecommended)
                    recommendedRadios.add(station)
            }
        }
        val resources=context.resources
        if(favouriteRadios.isNotEmpty()){
            // Favourites are sorted here, but own stations keep their input order.
            favouriteRadios.sortWith(with(RadioStation.Companion) { favouriteOrderComparator() })
            val title = context.getString(R.string.favourite_radios)
            val icon= ResourcesCompat.getDrawable(resources,R.drawable.ic_heart,context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE_TITLE,title,icon))
            items.addAll(favouriteRadios.map{TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE,it)})
        }
        if(ownRadios.isNotEmpty()){
            val title = context.getString(R.string.own_radios)
            val icon= ResourcesCompat.getDrawable(resources,R.drawable.ic_user,context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_OWN_TITLE,title,icon))
            items.addAll(ownRadios.map{TypedHolderObject(TypedHolderObject.TYPE_OWN,it)})
        }
        if (recommendedRadios.isNotEmpty()) {
            recommendedRadios.sortWith(with(RadioStation.Companion) { recommendedPositionComparator() })
            val title = context.getString(R.string.recommended_radios)
            val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_users, context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_RECOMMENDED_TITLE, title, icon))
            // Recommended rows share the favourite view type, so they get the plain row layout and
            // its long-press rule.
            items.addAll(recommendedRadios.map { TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE, it) })
        }
        if(all.isNotEmpty()){
            val title = context.getString(R.string.all_radios)
            val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_reorder, context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_ALPHA_TITLE, title, icon))
            // The all section keeps the input order and includes every station regardless of its
            // flags.
            items.addAll(all.map { TypedHolderObject(TypedHolderObject.TYPE_RADIO, it) })
        }
        if(!compact) {
            val title = context.getString(R.string.propose_radio)
            val icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_email_o, context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_PROPOSE_RADIO, title, icon))
            val title2 = context.getString(R.string.add_radio)
            val icon2 = ResourcesCompat.getDrawable(resources, R.drawable.ic_add, context.theme)
            items.add(TypedHolderObject(TypedHolderObject.TYPE_ADD_RADIO, title2, icon2))
        }
        displayedItems=items
    }

    /**
     * Favourite rows sit at indices 1..n after the title at 0, so the new one goes to n+1; with
     * two favourites it lands at 3. It is neither sorted nor added to the all section.
     */
    @Synchronized
    fun addFavourite(ctx:Context,radio:RadioStation){
        if(favouriteRadios.size==0){
            items.add(0, TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE_TITLE
                    ,ctx.getString(R.string.favourite_radios)
                    ,ResourcesCompat.getDrawable(ctx.resources,R.drawable.ic_heart,ctx.theme) ))
            items.add(1, TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE,radio))
        }else{
            items.add(favouriteRadios.size + 1, TypedHolderObject(TypedHolderObject.TYPE_FAVOURITE,radio))
        }
        favouriteRadios.add(radio)
    }

    @Synchronized
    fun addOwnRadio(ctx:Context, radio:RadioStation){
        // The own section starts right after the favourites block (title plus n rows); with two
        // favourites its title is at 3.
        var position = if(favouriteRadios.size==0) 0 else favouriteRadios.size+1
        if(ownRadios.size==0){
            items.add(position, TypedHolderObject(TypedHolderObject.TYPE_OWN_TITLE
                    ,ctx.getString(R.string.own_radios)
                    ,ResourcesCompat.getDrawable(ctx.resources,R.drawable.ic_user,ctx.theme)))
            // Pre-increment puts the station directly below the title just inserted.
            items.add(++position, TypedHolderObject(TypedHolderObject.TYPE_OWN,radio))
        }else{
            // With two favourites and one own station, the own rows start at 4 and the new row
            // goes to 3+1+1=5.
            items.add(position+ownRadios.size+1, TypedHolderObject(TypedHolderObject.TYPE_OWN,radio))
        }
        ownRadios.add(radio)
    }

    /**
     * A station that is not found (index -1) changes nothing; when it is found, its row sits one
     * past its list index because of the title at 0.
     */
    @Synchronized
    fun removeFavourite(radio: RadioStation?){
        val index = StringSearch.indexOfRadio(favouriteRadios, radio!!)
        if(index > -1){
            if(favouriteRadios.size == 1){
                // Removing the row at 1 before the title at 0 keeps the second index valid.
                items.removeAt(1)
                items.removeAt(0)
            }else{
                items.removeAt(index+1)
            }
            favouriteRadios.removeAt(index)
        }
    }

    @Synchronized
    fun removeOwnRadio(radio: RadioStation?){
        // Taken before removeFavourite runs below, since that call can shrink the favourites block
        // and move this section.
        val startPosition=if(favouriteRadios.size==0)0 else favouriteRadios.size+1
        val index = StringSearch.indexOfRadio(ownRadios, radio!!)
        if(index > -1){
            if(ownRadios.size == 1){
                // The higher index goes first so the title's index stays correct.
                items.removeAt(startPosition+1)
                items.removeAt(startPosition)
            }else{
                items.removeAt(startPosition+index+1)
            }
            ownRadios.removeAt(index)
            // Runs only after the own section is edited, so its removals shift rows that
            // startPosition no longer refers to.
            removeFavourite(radio)
            // It leaves the "all" section too.
            items.removeAll { it.type == TypedHolderObject.TYPE_RADIO && (it.payload as RadioStation).sourceId == radio.sourceId }
        }
    }

    override fun getItemCount(): Int = displayedItems.size

    override fun getFilter(): Filter = filter

    /**
     * The item's type doubles as the view type passed to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = displayedItems[position].type

    /**
     * Row holders tag their views with themselves so the shared click listeners can recover the
     * station from view.tag; only favourite stations get the long-press listener on the name.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item=displayedItems[position]
        if(holder is RadioViewHolder){
            val radio=item.payload as RadioStation
            holder.radio = radio
            holder.titleView.text=radio.name
            holder.titleView.tag=holder
            holder.itemView.tag=holder
            holder.iconView?.tag=holder
            holder.titleView.setOnLongClickListener(if(radio.isFavourite) longClickListener else null)
        }else if(holder is TitleViewHolder){
            // Title, propose and add rows store their text as the payload.
            holder.titleView.text=item.payload.toString()
            holder.iconView.setImageDrawable(item.icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        when(viewType){
            // Regular and favourite rows share one layout and, with it, one set of listeners.
            TypedHolderObject.TYPE_RADIO,TypedHolderObject.TYPE_FAVOURITE-> {
                val view= inflater.inflate(R.layout.list_item,parent,false)
                view.setOnClickListener(onRadioClickListener)
                // A favourite's name takes long presses, so it passes taps on as the row does.
                view.findViewById<View>(R.id.tv_radio_name).setOnClickListener(onRadioClickListener)
                return PlainRadioViewHolder(view)
            }
            TypedHolderObject.TYPE_OWN-> {
                val view = inflater.inflate(R.layout.list_item_own,parent,false)
                view.findViewById<View>(R.id.tv_radio_name).setOnClickListener(onRadioClickListener)
                // Without an icon listener the own-row icon is hidden rather than left
                // unclickable.
                if(iconClickListener!=null)view.findViewById<View>(R.id.iv_item_icon).setOnClickListener(iconClickListener)
                else view.findViewById<View>(R.id.iv_item_icon).visibility=View.GONE
                return IconRadioViewHolder(view)
            }
            TypedHolderObject.TYPE_PROPOSE_RADIO->{
                val view=inflater.inflate(R.layout.list_title_item,parent,false)
                // Propose and add rows reuse the title layout and only become clickable when their
                // listener exists.
                if(proposeListener!=null )view.setOnClickListener(proposeListener)
                return TitleViewHolder(view)
            }
            TypedHolderObject.TYPE_ADD_RADIO->{
                val view=inflater.inflate(R.layout.list_title_item,parent,false)
                if(addListener!=null )view.setOnClickListener(addListener)
                return TitleViewHolder(view)
            }
            else->{
                val view= inflater.inflate(R.layout.list_title_item,parent,false)
                return TitleViewHolder(view)
            }
        }
    }

    /**
     * iconView is null except in IconRadioViewHolder, which is why binding tags it with a safe
     * call.
     */
    abstract class RadioViewHolder(view:View): RecyclerView.ViewHolder(view){
        open val iconView:ImageView?=null
        val titleView:TextView=view.findViewById(R.id.tv_radio_name)
        var radio:RadioStation?=null
    }

    class PlainRadioViewHolder(view: View) : RadioViewHolder(view)

    class IconRadioViewHolder(view: View):RadioViewHolder(view){
        private val icon:ImageView=view.findViewById(R.id.iv_item_icon)
        override val iconView: ImageView
            get() = icon
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val titleView:TextView = itemView.findViewById(R.id.tv_item_title)
        val iconView:ImageView = itemView.findViewById(R.id.iv_item_icon)
    }

    /**
     * Inner, so the results it builds read and replace the adapter's lists directly.
     */
    private inner class RadioFilter : Filter(){

        /**
         * A blank key, after cleaning and key conversion, restores every row. Otherwise only
         * all-section rows (TYPE_RADIO) whose label matches the key from offset 0 are kept, so
         * each station shows once and titles vanish. Action rows are re-added only when their
         * listeners exist, unlike init.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {

            val searchText = constraint.toString()
            val key = StringSearch.toSearchKey(StringSearch.clean(searchText))
            val results = FilterResults()
            if(key.isEmpty()) {
                // The list itself is handed back, so later add and remove calls show up in
                // displayedItems.
                results.values = items
                results.count = items.size
            }else {
                // Copying under the adapter's monitor keeps the @Synchronized editors from
                // changing items mid-scan.
                val filteredItems = synchronized(this@RadioAdapter) { items.filterTo(ArrayList(items.size)) { TypedHolderObject.TYPE_RADIO == it.type && StringSearch.matchesFrom(it.label!!, key, 0) } }
                if(proposeListener!=null){
                    val title = MyApplication.getContext().getString(R.string.propose_radio)
                    val icon=ResourcesCompat.getDrawable(context.resources,R.drawable.ic_email_o,context.theme)
                    filteredItems.add(TypedHolderObject(TypedHolderObject.TYPE_PROPOSE_RADIO,title,icon))
                }
                if(addListener!=null){
                    val title = MyApplication.getContext().getString(R.string.add_radio)
                    val icon=ResourcesCompat.getDrawable(context.resources,R.drawable.ic_add,context.theme)
                    filteredItems.add(TypedHolderObject(TypedHolderObject.TYPE_ADD_RADIO,title,icon))
                }
                results.values = filteredItems
                results.count = filteredItems.size
            }
            return results
        }

        /**
         * Called on the main thread by Filter; the new list replaces the displayed one and the
         * whole view rebinds.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            displayedItems = results.values as ArrayList<TypedHolderObject>
            notifyDataSetChanged()
        }

    }
}
