/*
 * Maps a two-level category response: an int status, then a data list of top-level categories,
 * each with its own children_array. The field names, snake_case included, match the keys in the
 * sample response shown above, so a JSON mapper that binds by field name fills them directly.
 * Renaming a field would leave it unmatched under such name-based binding.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class SubMenuClassifyEntity {

    /**
     * data : [{"code":"","name":"经济","parentId":"1","children_array":[{"code":"","name":"量化","parentId":"48"},{"code":"","name":"投行","parentId":"47"},{"code":"","name":"税务","parentId":"46"},{"code":"","name":"法律","parentId":"45"},{"code":"","name":"审计","parentId":"44"},{"code":"","name":"金融","parentId":"43"},{"code":"","name":"经济学","parentId":"42"},{"code":"","name":"会计","parentId":"41"}],"id":"1","children_count":8},{"code":"","name":"政治","parentId":"3","children_array":[{"code":"","name":"综合分析","parentId":"64"},{"code":"","name":"选举研究","parentId":"63"},{"code":"","name":"体制改革与法制建设","parentId":"62"},{"code":"","name":"区域及国别政治与政府","parentId":"61"},{"code":"","name":"公共政治","parentId":"60"},{"code":"","name":"中外关系","parentId":"59"},{"code":"","name":"政治思想","parentId":"58"},{"code":"","name":"政治制度","parentId":"57"}],"id":"3","children_count":8},{"code":"","name":"文化","parentId":"5","children_array":[{"code":"","name":"新闻传播","parentId":"82"},{"code":"","name":"教育学","parentId":"81"},{"code":"","name":"汉语言","parentId":"80"},{"code":"","name":"文化体育用品","parentId":"79"},{"code":"","name":"文化艺术","parentId":"78"},{"code":"","name":"文化丛书","parentId":"77"},{"code":"","name":"文化研究","parentId":"76"},{"code":"","name":"中国文化","parentId":"75"},{"code":"","name":"文学","parentId":"74"},{"code":"","name":"图书与档案学","parentId":"73"},{"code":"","name":"中国近现代","parentId":"72"},{"code":"","name":"通史","parentId":"71"},{"code":"","name":"中国古代","parentId":"70"},{"code":"","name":"历史学","parentId":"69"},{"code":"","name":"哲学","parentId":"68"},{"code":"","name":"语言、文学","parentId":"67"},{"code":"","name":"人文与社会科学","parentId":"66"},{"code":"","name":"佛教","parentId":"65"}],"id":"5","children_count":19},{"code":"","name":"军事","parentId":"7","children_array":[{"code":"","name":"军事技术","parentId":"90"},{"code":"","name":"军事战略与理论","parentId":"89"},{"code":"","name":"中国军情","parentId":"88"},{"code":"","name":"综合军事","parentId":"87"},{"code":"","name":"战争纪实","parentId":"86"},{"code":"","name":"军事历史","parentId":"85"},{"code":"","name":"军事人物","parentId":"84"},{"code":"","name":"军事艺术","parentId":"83"}],"id":"7","children_count":8},{"code":"","name":"学院","parentId":"8","children_array":[{"code":"","name":"广西大学","parentId":"101"},{"code":"","name":"东北财经大学","parentId":"100"},{"code":"","name":"苏州大学","parentId":"99"},{"code":"","name":"复旦大学","parentId":"98"},{"code":"","name":"中央党校","parentId":"97"},{"code":"","name":"自学考试","parentId":"96"},{"code":"","name":"中公教育","parentId":"95"},{"code":"","name":"习近平讲革命传统","parentId":"94"},{"code":"","name":"传媒大学","parentId":"93"},{"code":"","name":"学习策略","parentId":"92"},{"code":"","name":"清华大学","parentId":"91"}],"id":"8","children_count":11},{"code":"","name":"法则","parentId":"9","children_array":[{"code":"","name":"国际法","parentId":"109"},{"code":"","name":"法律与法学","parentId":"108"},{"code":"","name":"法律体系","parentId":"107"},{"code":"","name":"特种法","parentId":"106"},{"code":"","name":"法规汇编","parentId":"105"},{"code":"","name":"法律文件","parentId":"104"},{"code":"","name":"法律系列","parentId":"103"},{"code":"","name":"法律","parentId":"102"}],"id":"9","children_count":8}]
     * status : 0
     */

    public int status;
    /**
     * code :
     * name : 经济
     * parentId : 1
     * children_array : [{"code":"","name":"量化","parentId":"48"},{"code":"","name":"投行","parentId":"47"},{"code":"","name":"税务","parentId":"46"},{"code":"","name":"法律","parentId":"45"},{"code":"","name":"审计","parentId":"44"},{"code":"","name":"金融","parentId":"43"},{"code":"","name":"经济学","parentId":"42"},{"code":"","name":"会计","parentId":"41"}]
     * id : 1
     * children_count : 8
     */

    public List<DataBean> data;

    /**
     * One top-level category. In the sample, its parentId holds the same value as its id, and its
     * children give their own parentId values. The code string comes back empty in every sample
     * entry.
     */
    public static class DataBean {
        public String code;
        public String name;
        public String parentId;
        public String id;
        /**
         * This count is stored apart from children_array and is not derived from it. In the
         * sample, the 文化 entry says 19 but lists 18 children, so sizes and loops should use
         * children_array.size().
         */
        public int children_count;
        /**
         * code :
         * name : 量化
         * parentId : 48
         */

        public List<ChildrenArrayBean> children_array;
        /**
         * The sample response has no isAll key, so this stays false unless code sets it.
         */
        public boolean isAll;

        /**
         * A leaf category, with no further nesting. The sample children carry no id key, so id may
         * be null after parsing such a response.
         */
        public static class ChildrenArrayBean {
            public String code;
            public String name;
            public String parentId;
            public String id;
        }
    }
}
