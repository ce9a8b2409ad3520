/*
 * Shows a home screen with a banner of three bundled drawables and a circle indicator, above a
 * vertical list of three hard-coded contest entries. onCreateView inflates the layout and stores
 * the binding. onViewCreated depends on that binding and fills both the banner and the list. Each
 * entry is a triple of title, description and image location, which is the shape
 * ContestItemAdapter binds. The same list goes to both the adapter and the click listener.
 */
package app.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.list.click.GalleryData

import com.canvassunbo.cast.R
import com.canvassunbo.cast.databinding.FragmentLeshuaBinding
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws, so both of its uses come in
     * that method or in onViewCreated.
     */
    lateinit var binding: FragmentLeshuaBinding
    var rootView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and attachToRoot false, so it is not added to the
        // container here. The fragment framework attaches the returned root afterwards.
        binding=FragmentLeshuaBinding.bind(inflater.inflate(R.layout.fragment_leshua,null,false))
        rootView = binding.getRoot()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These are drawable resource ids, which ImageBannerAdapter passes straight to Glide.
        val data = listOf(R.drawable.banner_1, R.drawable.banner_2, R.drawable.banner_3)
        // Each setter returns the banner, so the calls chain. The banner is registered against
        // this fragment's lifecycle, and requireContext throws if the fragment is detached.
        binding.banner
            .setAdapter(ImageBannerAdapter(data))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
        // Rows appear in the order the entries are added. The triple slots map to the title,
        // detail text and image in that order, so swapping two slots swaps what those views show.
        val testData = ArrayList<Triple<String, String, String>>()
        testData.add(
            Triple(
                "追逐霞光：全城摄影比赛",
                "在这个周末，让我们一起来捕捉大自然中绚丽多彩的霞光瞬间！欢迎摄影爱好者们参加我们举办的霞光摄影比赛，展示您的镜头魅力，记录那些令人心驰神往的霞光时刻。 " +
                        " " +
                        "比赛详情： " +
                        " " +
                        "日期：周日 " +
                        "时间：上午10点至下午4点 " +
                        "地点：公园内专设的霞光摄影区域 " +
                        "活动亮点： " +
                        " " +
                        "主题讲解：专业摄影师将分享捕捉霞光的技巧和窍门 " +
                        "自由拍摄时间：在美丽的霞光下尽情发挥您的创意 " +
                        "作品评选：提交您最出色的作品，赢取丰厚奖品 " +
                        "参赛资格： " +
                        " " +
                        "摄影爱好者，不论经验水平 " +
                        "爱好大自然，热爱摄影艺术 " +
                        "奖项设置： " +
                        " " +
                        "最佳霞光瞬间奖 " +
                        "创意摄影奖 " +
                        "人气投票奖 " +
                        "不要错过这个展示您摄影技能的绝佳机会！让我们一起捕捉霞光之美，留下属于您的霞光记忆。快来报名参加霞光摄影比赛，与摄影界的同好们一同分享您的作品，共同见证霞光的神奇魅力！",
                "https://cdn.example/web_static_assets/static/filesrc-upload-1711092180476-349.webp",
            )
        )
        testData.add(
            Triple(
                "霞光下：故事分享会",
                "在这个周五晚上，让我们聚集在艺术中心，共同分享在霞光下所经历的美好时刻和感动故事。这将是一个充满温暖和共鸣的夜晚，让我们用文字和心声，述说那些被霞光照亮的难忘瞬间。 " +
                        " " +
                        "活动详情： " +
                        " " +
                        "日期：周五晚上7点 " +
                        "地点：艺术中心演播厅 " +
                        "主题：霞光下的美好故事分享 " +
                        "活动亮点： " +
                        " " +
                        "开场致辞：艺术家和作家们将为您带来独特的开场致辞 " +
                        "故事分享：来自各界的分享者将讲述在霞光下发生的感人故事 " +
                        "诗歌朗诵：诗人们将用优美的诗句表达对霞光的赞美 " +
                        "现场互动：与参与者分享您的故事，与他人交流心得 " +
                        "参与对象： " +
                        " " +
                        "喜爱分享故事和经历的人士 " +
                        "珍视美好时刻和感动瞬间的朋友们。",
                "https://cdn.example/web_static_assets/static/filesrc-upload-1711092180476-345.webp",
                )
        )
        testData.add(
            Triple(
                "探寻霞光奇遇：户外探险之旅",
                "在这个周六，让我们脱离城市的喧嚣，融入大自然的怀抱，一起展开一场霞光户外探险之旅！准备好您的探险装备，让我们共同探寻霞光带给我们的奇妙体验和无限美好。 " +
                        " " +
                        "活动详情： " +
                        " " +
                        "日期：周六 " +
                        "时间：上午9点至下午3点 " +
                        "集合地点：公园入口处 " +
                        "探险亮点： " +
                        " " +
                        "徒步探险：穿越郁郁葱葱的森林，感受大自然的清新气息 " +
                        "霞光观赏：在山巅俯瞰迷人的霞光景色，拍摄壮丽瞬间 " +
                        "户外野餐：在霞光下享用美味的野餐午餐，与伙伴们分享快乐时光 " +
                        "参与对象： " +
                        " " +
                        "热爱户外探险和大自然的探险家们 " +
                        "渴望体验霞光美景和放松心灵的朋友们 " +
                        "注意事项： " +
                        " " +
                        "请穿着舒适的户外装备和鞋子 " +
                        "带上相机或手机，记录霞光下的精彩瞬间 " +
                        "随身携带水和小食品，保持体力和精神愉悦",
                "https://cdn.example/web_static_assets/static/filesrc-upload-1711348966644-181.webp",
            )
        )
        // The list is rebuilt on every call to onViewCreated, so a recreated view starts again
        // from these three entries.
        val adapter = ContestItemAdapter(testData)
        // The listener gets this fragment and the same list object the adapter shows, so both work
        // from identical entries.
        adapter.setOnItemClickListener(GalleryData(this, testData))
        // The list is vertical and not reversed, so the first triple added sits at the top.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)
        binding.rvList.adapter = adapter
    }
}
